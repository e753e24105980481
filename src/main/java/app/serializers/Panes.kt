@file:OptIn(InternalSerializationApi::class)

package app.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** The account picker pane; its data access notice is required. */
class AccountPickerPane(val dataAccessNotice: String) {
    /** As its serializer builds it: [seen] bit 0 tells whether data_access_notice was read. */
    constructor(seen: Int, dataAccessNotice: String?) : this(
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, AccountPickerPaneSerializer.descriptor) as Nothing
        else dataAccessNotice!!
    )
}

/** A text block of a pane. */
@Serializable
data class SessionOwner(val title: String? = null, val body: String? = null)

/** Serializer of [SessionOwner]. */
object TextSerializer : KSerializer<SessionOwner> by SessionOwner.serializer()

/** What a pane displays; text is optional. */
class Display2(val text: SessionOwner? = null) {
    /** As its serializer builds it: [seen] bit 0 tells whether text was read, else it keeps its default. */
    constructor(seen: Int, text: SessionOwner?) : this(if (seen and 1 == 0) null else text)
}

/** Body of the networking sign-up pane: its bullet points (required). */
class NetworkingLinkSignupBody(val bullets: List<String?>) {
    constructor(seen: Int, bullets: List<String?>?) : this(
        if (seen and 1 != 1) throwMissingFieldException(seen, 1, NetworkingLinkSignupBodySerializer.descriptor) as Nothing
        else bullets!!
    )

    companion object {
        /** Element serializers, built on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer().nullable) })
    }
}

/** As InstitutionSelectedSerializer builds it: [seen] bit 0 tells whether institution_name was read. */
fun InstitutionSelected(seen: Int, institutionName: String?): InstitutionSelected =
    if (seen and 1 != 1) throwMissingFieldException(seen, 1, InstitutionSelectedSerializer.descriptor) as Nothing
    else InstitutionSelected(institutionName!!)
