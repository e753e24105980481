package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import forms.FormElement
import input.InputController
import wallet.PaymentMethodItem

// The Link wallet screen's parts that its files call: plain Compose laying out what they are handed.

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.call(arg: Any?) = (this as (Any?) -> Any?)(arg)

/** The wallet's column: scrolls vertically. */
@Composable
fun ScrollableTopLevelColumn(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    Column((modifier ?: Modifier).verticalScroll(rememberScrollState()), content = content)
}

/** An alert above the wallet: its message and "Dismiss". */
@Composable
fun AlertBanner(message: String, onDismiss: () -> Unit) {
    Row {
        Text(message)
        TextButton(onClick = onDismiss) { Text("Dismiss") }
    }
}

/** The selected method under the sheet's title; a tap (while enabled) hands it to onClick. */
@Composable
fun PaymentMethodPicker(selectedItem: PaymentMethodItem, enabled: Boolean, title: String, sheetHeight: Float, onClick: (PaymentMethodItem) -> Unit) {
    Column {
        Text(title)
        Text(selectedItem.label, Modifier.clickable(enabled = enabled) { onClick(selectedItem) })
    }
}

/**
 * The wallet's methods. Expanded: every method (tap selects it, "Edit", "Remove", "Make default";
 * one it can't pay with offers "Update" instead of a tap) and "Add new". Collapsed: the selected one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PaymentDetails(
    state: WalletState,
    isExpanded: Boolean,
    formElement: FormElement,
    inputController: InputController,
    onItemClick: Function1<*, *>,
    onEditItem: Function1<*, *>,
    onSubmit: Function1<*, *>,
    onRemoveItem: Function1<*, *>,
    onSetDefault: Function1<*, *>,
    onUpdateItem: Function1<*, *>,
    onAddNew: () -> Unit,
    onSelect: Function1<*, *>,
    onFailure: Function1<*, *>,
) {
    val enabled = !state.processingState().isProcessing
    val selected = state.selectedItem()
    if (!isExpanded) {
        if (selected != null) Text(selected.label, Modifier.clickable(enabled = enabled && state.isSupported(selected)) { onSubmit.call(selected) })
        return
    }
    for (item in state.items) {
        val supported = state.isSupported(item)
        Row {
            Text(if (item == selected) "✓ ${item.label}" else item.label, Modifier.clickable(enabled = enabled && supported) { onItemClick.call(item) })
            if (!supported) TextButton(onClick = { onUpdateItem.call(item) }, enabled = enabled) { Text("Update") }
            TextButton(onClick = { onEditItem.call(item) }, enabled = enabled) { Text("Edit") }
            TextButton(onClick = { onRemoveItem.call(item) }, enabled = enabled) { Text("Remove") }
            TextButton(onClick = { onSetDefault.call(item) }, enabled = enabled) { Text("Make default") }
        }
    }
    TextButton(onClick = onAddNew, enabled = enabled) { Text("Add new") }
}

/** "Pay" (a supported method selected, nothing processing), "Pay another way" and "Close". */
@Composable
fun PrimaryActions(state: WalletState, onPrimaryClick: () -> Unit, onPayAnotherWay: () -> Unit, onDismiss: () -> Unit) {
    val selected = state.selectedItem()
    val idle = !state.processingState().isProcessing
    Button(onClick = onPrimaryClick, enabled = idle && selected != null && state.isSupported(selected)) { Text("Pay") }
    TextButton(onClick = onPayAnotherWay, enabled = idle) { Text("Pay another way") }
    TextButton(onClick = onDismiss) { Text("Close") }
}
