package app.repository2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cvc.ui.CvcResult
import app.paymentlauncher.PaymentLauncherState
import kotlinx.coroutines.flow.MutableStateFlow

/** Where the sheet puts its wallet buttons: above the payment methods or beside the buy button. */
enum class WalletButtonsPlacement { SheetTopWallet, SheetBottomBuy }

/** The sheet's loaded state: the intent it pays or sets up. */
class SheetLoadState(val stripeIntent: PaymentLauncherState?)

/** The sheet's back stack of screens; [transitionTo] pushes one, [pop] drops the top one. */
class NavigationHandler {
    val backStack = MutableStateFlow<List<Any>>(emptyList())

    fun transitionTo(screen: Any) {
        backStack.value = backStack.value + screen
    }

    fun pop() {
        backStack.value = backStack.value.dropLast(1)
    }
}

/**
 * The payment sheet's view model: its saved state, where its wallet buttons go, its loaded state,
 * whether it is processing, its navigation, and the CVC last recollected in the sheet.
 */
open class AutofillReporter(
    val savedStateHandle: SavedStateHandle,
    val walletsPlacement: WalletButtonsPlacement,
) : ViewModel() {
    val stateFlow = MutableStateFlow<SheetLoadState?>(null)
    val processing = MutableStateFlow(false)
    val navigationHandler = NavigationHandler()
    val recollectedCvc = MutableStateFlow<String?>(null)

    /** The in-sheet CVC screen ended: a confirmed CVC is kept, and either way the screen closes. */
    fun onCvcResult(result: CvcResult) {
        if (result is CvcResult.Confirmed) recollectedCvc.value = result.cvc
        navigationHandler.pop()
    }
}
