/*
 * Shows the picker for the selected payment method. The picker is disabled while the state reports
 * processing, and clicks go through a callback remembered per onItemSelected.
 */
package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callbacks.IndexedCallback
import wallet.PaymentMethodItem

@Composable()
public fun SelectedItemSheetContent(
  selectedItem: PaymentMethodItem,
  state: WalletState,
  title: String,
  sheetHeight: Float,
  onItemSelected: Function1<*, *>,
) {
  val enabled = !state.processingState().isProcessing
  val onClick = remember(onItemSelected) { IndexedCallback(15, onItemSelected) }
  PaymentMethodPicker(selectedItem, enabled, title, sheetHeight, onClick)
}
