package app.dispatch7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payment.selection.AccountState

/**
 * The payment sheet's selection holder: the current selection, a selection waiting to be applied,
 * the rules for taking one (a null one only while acceptNullSelection; a method by its lpm code),
 * how a selection is applied and where the primary/secondary actions go.
 */
class DiscoveryCallbackImpl(
    @JvmField val currentSelection: StateFlow<Any?>,
    @JvmField val acceptNullSelection: StateFlow<Boolean>,
    @JvmField val shouldAcceptSelection: (String?) -> Boolean,
    @JvmField val updateSelection: (Any?, Boolean) -> Unit,
    @JvmField val onSelectionHandled: (() -> Unit)?,
    private val onAction: (SheetAction) -> Unit,
) {
    @JvmField val pendingSelection = MutableStateFlow<AccountState?>(null)

    fun handleAction(action: SheetAction) = onAction(action)
}

/** The sheet's two buttons. */
sealed interface SheetAction

object PrimaryAction : SheetAction

object SecondaryAction : SheetAction
