package app.billing

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import icons.IconSpec

/** The sheet's navigation button. */
object NavigationButtonComposables {
    /**
     * An icon button (KeyboardButtonLambda kind 0) that hides the keyboard, then runs [onBack]; a
     * back chevron when [isBack], else a close icon, tinted [tint]. [icon] isn't drawn.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun iconButton(icon: IconSpec, tint: Long, enabled: Boolean, isBack: Boolean, onBack: () -> Unit) {
        val controller = LocalSoftwareKeyboardController.current
        (KeyboardButtonLambda(controller, onBack, enabled, isBack, tint) as @Composable () -> Unit)()
    }
}
