package sheet

import kotlinx.coroutines.flow.StateFlow
import payment.selection.AccountState

/** A sheet's view model as its confirm button reads it (ActionDispatcher kind 14): the selection, and [submit]. */
interface SelectionViewModel {
    val selection: StateFlow<AccountState?>

    fun submit()
}
