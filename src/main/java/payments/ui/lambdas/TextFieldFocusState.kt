package payments.ui.lambdas

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

/** Shared pieces of the payment forms' fields; enterTransition is how a shown field appears. */
object TextFieldFocusState {
    @JvmField
    val enterTransition: EnterTransition = fadeIn()
}
