package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors
import androidx.compose.foundation.background
import app.text.PaymentMethodItem

/** The confirmation screen's state: the card brand, the loading text, an error, and whether it finished. */
data class ProcessingState(val brand: String?, val text: String, val errorMessage: PaymentMethodItem?, val complete: Boolean)

/** The card-added screen's state: its message, its colours and accent, and its button's label. */
data class PaymentUiState(val message: PaymentMethodItem, val theme: Colors, val palette: Color, val buttonLabel: String)

/** The confirmation layout: the brand, the error or the loading text, then the actions. */
@Composable
fun ProcessingLayout(brand: String?, loadingMessage: String, errorMessage: String?, primaryButtonPress: @Composable () -> Unit) {
    Column {
        if (brand != null) Text(brand)
        Text(errorMessage ?: loadingMessage)
        primaryButtonPress()
    }
}

/** A tap-to-add layout in the state's colours: the title above the content, on the accent. */
@Composable
fun ProcessingLayout(theme: Colors, palette: Color, titleText: String, content: @Composable () -> Unit) {
    MaterialTheme(colors = theme) {
        Column(Modifier.background(palette)) {
            Text(titleText, style = MaterialTheme.typography.h6)
            content()
        }
    }
}

/** The confirmation's button, focused by the requester: Cancel while processing, Close after an error, Done when finished. */
@Composable
fun ProcessingActions(state: ProcessingState, focusRequester: FocusRequester, onProcessingComplete: () -> Unit, onPrimaryButtonPress: () -> Unit) {
    val finished = state.complete || state.errorMessage != null
    Button(onClick = if (finished) onProcessingComplete else onPrimaryButtonPress, modifier = Modifier.focusRequester(focusRequester)) {
        Text(if (state.complete) "Done" else if (state.errorMessage != null) "Close" else "Cancel")
    }
}

/** The card-added screen's button. */
@Composable
fun TapToAddPrimaryContent(state: PaymentUiState, onPrimaryButtonPress: () -> Unit) {
    Button(onClick = onPrimaryButtonPress) { Text(state.buttonLabel) }
}
