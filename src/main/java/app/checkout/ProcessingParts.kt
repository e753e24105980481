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

/**
 * The confirmation screen's state: the card brand, the loading text, an error, the primary button,
 * the list and the payment method a redirect hands back (CheckoutStateHolder.reduce).
 */
data class ProcessingState(
    val brand: String?,
    val text: String,
    val errorMessage: PaymentMethodItem?,
    @JvmField val primaryButton: PrimaryButtonState,
    @JvmField val terminal: TerminalWrapper? = null,
    @JvmField val redirect: methods.PaymentMethodItem? = null,
) {
    companion object {
        /** copy for Java: mask bits 1, 2, 4, 8, 16, 32 keep brand, text, errorMessage, primaryButton, terminal, redirect. */
        @JvmStatic
        fun copy(state: ProcessingState, primaryButton: PrimaryButtonState?, terminal: TerminalWrapper?, redirect: methods.PaymentMethodItem?, mask: Int) =
            state.copy(
                primaryButton = if (mask and 8 != 0) state.primaryButton else primaryButton!!,
                terminal = if (mask and 16 != 0) state.terminal else terminal,
                redirect = if (mask and 32 != 0) state.redirect else redirect,
            )
    }
}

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

/**
 * The confirmation's button, focused by the requester and enabled as the primary button state says:
 * Cancel while processing, Close after an error, Done when finished.
 */
@Composable
fun ProcessingActions(state: ProcessingState, focusRequester: FocusRequester, onProcessingComplete: () -> Unit, onPrimaryButtonPress: () -> Unit) {
    val complete = state.primaryButton.state == ButtonStatus.Success
    val finished = complete || state.errorMessage != null
    Button(onClick = if (finished) onProcessingComplete else onPrimaryButtonPress, modifier = Modifier.focusRequester(focusRequester), enabled = state.primaryButton.enabled) {
        Text(if (complete) "Done" else if (state.errorMessage != null) "Close" else "Cancel")
    }
}

/** The card-added screen's button. */
@Composable
fun TapToAddPrimaryContent(state: PaymentUiState, onPrimaryButtonPress: () -> Unit) {
    Button(onClick = onPrimaryButtonPress) { Text(state.buttonLabel) }
}
