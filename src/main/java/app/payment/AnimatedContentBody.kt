/*
 * Renders the wallet body. While loading it shows only a tagged loader. Otherwise it shows an
 * optional alert banner, sets up a focus effect keyed on the state, and places a scrollable column
 * whose content receives every callback unchanged. Each callback is passed straight through to
 * ScrollableTopLevelColumnContent, so adding one means threading it through both functions.
 */
package app.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import components.LoadingIndicator
import app.payment.ScrollableTopLevelColumn
import effects.FocusEffect
import forms.FormElement
import input.InputController
import kotlinx.coroutines.CoroutineScope

@Composable()
public fun AnimatedContentScope.AnimatedContentBody(
  isLoading: Boolean,
  state: WalletState,
  onDismissAlert: () -> Unit,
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
  if (isLoading) {
    // The loader replaces everything else, so no alert, focus handling or form exists while
    // isLoading is true.
    LoadingIndicator(Modifier.testTag("wallet_screen_loader_tag"))
  } else {
    if (state.alertMessage != null) {
      AlertBanner(state.alertMessage, onDismissAlert)
    }
    val focusManager = LocalFocusManager.current
    // Rebuilt only when the state or the focus manager changes; otherwise the same effect object
    // survives recomposition.
    val focusEffect = remember(state, focusManager) { FocusEffect(state, focusManager, null, 23) }
    // Only focusTrigger is a key here, so the effect restarts when that value changes, not on
    // every state change.
    LaunchedEffect(state.focusTrigger, focusEffect)
    ScrollableTopLevelColumn(null) {
      ScrollableTopLevelColumnContent(
        state,
        formElement,
        inputController,
        onItemClick,
        onEditItem,
        onConfirm,
        onSelect,
        scope,
        onFailure,
        onRemoveItem,
        onSetDefault,
        onUpdateItem,
        onAddNew,
        onPrimaryClick,
        onPayAnotherWay,
        onDismiss,
      )
    }
  }
}
