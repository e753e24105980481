/*
 * Gives each of the three widget sizes the lowercase name kotlinx.serialization uses in both
 * directions.
 */
package Fc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The hCaptcha widget's size. */
@Serializable
enum class HCaptchaSize {
    @SerialName("invisible") INVISIBLE,
    @SerialName("normal") NORMAL,
    @SerialName("compact") COMPACT
}
