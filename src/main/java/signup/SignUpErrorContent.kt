package signup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import message.SignUpErrorContentImpl

/**
 * Shows the sign-up error message, or an empty text when there is none.
 * [variant] 0 applies the test tag before the width, any other value after it.
 */
@Composable
fun AnimatedVisibilityScope.SignUpErrorContent(state: SignUpState, variant: Int) {
    // Both branches render the same text; the only difference is the order of testTag and
    // fillMaxWidth in the modifier chain.
    when (variant) {
        // A null paymentMethod yields an empty string, so the content is still composed, just with
        // blank text.
        0 -> SignUpErrorContentImpl(
            text = state.paymentMethod?.asString(LocalContext.current) ?: "",
            modifier = Modifier
                .testTag("signUpErrorTag")
                .fillMaxWidth()
        )
        else -> SignUpErrorContentImpl(
            text = state.paymentMethod?.asString(LocalContext.current) ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("signUpErrorTag")
        )
    }
}
