/*
 * Renders a processing layout titled with the formatted state message, reports once that the
 * screen was shown, and places the primary content with its button handler as the body.
 */
package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.text.MessageFormatter

@Composable
fun ScreenContentLambda(
    state: PaymentUiState,
    onPrimaryButtonPress: () -> Unit,
    onScreenShown: () -> Unit
) {
    // Keyed on Unit, the effect runs once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        onScreenShown()
    }
    val uiString = MessageFormatter.format(state.message)
    ProcessingLayout(
        theme = state.theme,
        palette = state.palette,
        titleText = uiString,
        content = {
            TapToAddPrimaryContent(state, onPrimaryButtonPress)
        }
    )
}
