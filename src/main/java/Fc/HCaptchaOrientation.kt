/*
 * Names the widget's two orientations with the lowercase names kotlinx.serialization reads and
 * writes.
 */
package Fc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The hCaptcha widget's orientation. */
@Serializable
enum class HCaptchaOrientation {
    @SerialName("portrait") PORTRAIT,
    @SerialName("landscape") LANDSCAPE
}
