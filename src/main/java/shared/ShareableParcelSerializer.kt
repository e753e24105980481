/*
 * Makes SharedText both Parcelable and serializable with kotlinx.serialization, but encodes it as
 * its bare text string rather than as an object with a text field.
 */
package shared

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A text shared between screens, both parcelable and serializable. */
@Parcelize
@Serializable(with = ShareableParcelSerializer::class)
data class SharedText(val text: String) : ShareableParcel

/** Serializes a SharedText as its plain string. */
object ShareableParcelSerializer : KSerializer<SharedText> {
    /**
     * A STRING primitive descriptor tells formats to expect a single string value, so JSON holds
     * "hi" rather than {"text":"hi"}.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("shared.SharedText", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SharedText) = encoder.encodeString(value.text)

    /**
     * Reads that one string back and wraps it, which mirrors serialize.
     */
    override fun deserialize(decoder: Decoder): SharedText = SharedText(decoder.decodeString())
}
