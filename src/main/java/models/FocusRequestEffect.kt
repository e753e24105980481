package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The consent UI described by a lookup response, decoded from the JSON held in its "consent_ui" string. */
@Parcelize
@Serializable
data class FocusRequestEffect(
    @SerialName("title") val title: String? = null,
    @SerialName("body") val body: String? = null,
) : Parcelable
