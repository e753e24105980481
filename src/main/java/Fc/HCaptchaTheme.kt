/*
 * Gives each of the three widget themes its lowercase serialized name, used for reading and
 * writing.
 */
package Fc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The hCaptcha widget's theme. */
@Serializable
enum class HCaptchaTheme {
    @SerialName("dark") DARK,
    @SerialName("light") LIGHT,
    @SerialName("contrast") CONTRAST
}
