/*
 * Lays out the scrollable wallet content. It decides whether the payment details start expanded,
 * and it combines confirm, select, scope and failure handling into one remembered submit action.
 * It then places the details, a 16 dp gap and the primary actions in that order.
 */
package app.payment

import actions.SubmitAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import forms.FormElement
import input.InputController
import kotlinx.coroutines.CoroutineScope

@Composable()
public fun ColumnScope.ScrollableTopLevelColumnContent(
  state: WalletState,
  formElement: FormElement,
  inputController: InputController,
  onItemClick: Function1<*, *>,
  onEditItem: Function1<*, *>,
  onConfirm: Function1<*, *>,
  onSelect: Function1<*, *>,
  scope: CoroutineScope,
  onFailure: Function1<*, *>,
  onRemoveItem: Function1<*, *>,
  onSetDefault: Function1<*, *>,
  onUpdateItem: Function1<*, *>,
  onAddNew: () -> Unit,
  onPrimaryClick: () -> Unit,
  onPayAnotherWay: () -> Unit,
  onDismiss: () -> Unit,
) {
  // An explicit override wins; otherwise expand when nothing usable is selected.
  var isExpanded = false
  val expandedOverride = state.expandedOverride
  if (expandedOverride != null) {
    isExpanded = expandedOverride
  } else {
    val item = state.selectedItem()
    // For example, a selected item that isSupported rejects expands the list just like having no
    // selection; an override of false keeps it collapsed even then.
    if (item == null || !state.isSupported(item)) {
      isExpanded = true
    }
  }
  // Keyed on every value it captures, so a new state or callback produces a fresh SubmitAction.
  // PaymentDetails receives this action in place of onConfirm, though onSelect and onFailure are
  // still passed separately.
  val onSubmit = remember(state, onConfirm, onSelect, scope, onFailure) {
    SubmitAction(state, onConfirm, onSelect, scope, onFailure, 7)
  }
  PaymentDetails(
    state,
    isExpanded,
    formElement,
    inputController,
    onItemClick,
    onEditItem,
    onSubmit,
    onRemoveItem,
    onSetDefault,
    onUpdateItem,
    onAddNew,
    onSelect,
    onFailure,
  )
  Spacer(Modifier.height(16.dp))
  PrimaryActions(state, onPrimaryClick, onPayAnotherWay, onDismiss)
}
