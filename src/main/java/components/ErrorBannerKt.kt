package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.ErrorBanner
import styles.MessageStyle

/** An error shown above a form: its text. */
data class ErrorMessage(val text: String)

/** The form's error banner, on an explicit Composer. */
object ErrorBannerKt {
    /** Shows [message] through the built ErrorBanner when [visible]; the style keeps the banner's default colour. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun errorBanner(
        visible: Boolean, message: ErrorMessage, modifier: Modifier?, style: MessageStyle, colorRes: Int?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1318231960)
        if (visible) ErrorBanner.show(message.text, colorRes, composer, 0)
        composer.endReplaceGroup()
    }
}
