/*
 * A function object that maps its argument by kind. Kind 0 keeps a wallet only when the placement
 * is SheetBottomBuy. Kind 1 turns a wallet into the button shown when the placement is
 * SheetTopWallet. Any other kind starts CVC recollection: it builds one state, launches a
 * coroutine on the view model's scope with it, then navigates to the CVC screen with that same
 * state. Kinds 0 and 1 read only the view model's wallet placement.
 */
package app.repository2

import androidx.lifecycle.viewModelScope
import app.async.SwitchingSuspendLambda
import app.availability.WalletAvailability
import app.cvc.ui.CvcRecollectionData
import app.cvc.ui.CvcRecollectionState
import app.loader.GooglePayButton
import app.loader.LinkButton
import app.loader.NoButton
import app.navigation.CvcRecollectionScreen
import app.wallets.GooglePayWallet
import app.wallets.LinkWallet
import app.wallets.PaymentSelection
import app.wallets.SavedSelection
import app.wallets.ShopPayWallet
import app.wallets.WalletOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which of the view model's mappings this function performs
internal class PaymentSheetHandler(
    private val viewModel: AutofillReporter,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null wallet passes through as null whatever the placement.
                val wallet = value as WalletOption?
                return if (viewModel.walletsPlacement != WalletButtonsPlacement.SheetBottomBuy) null else wallet
            }
            1 -> {
                var wallet = value as WalletOption?
                if (viewModel.walletsPlacement != WalletButtonsPlacement.SheetTopWallet) {
                    // Any other placement clears the wallet, which the null branch below turns
                    // into no button at all.
                    wallet = null
                }
                return when (wallet) {
                    null -> null
                    is LinkWallet -> LinkButton(wallet.details?.account)
                    is ShopPayWallet -> {
                        // A Link button with no account is shown only when the in-progress saved
                        // selection has a wallet mode other than DISABLED; a missing entry, a
                        // value that isn't a SavedSelection, or a null mode all give NoButton.
                        val selection = viewModel.savedStateHandle
                            .get<PaymentSelection>("IN_PROGRESS_PAYMENT_SELECTION") as? SavedSelection
                        val walletMode = selection?.walletMode
                        if (walletMode != null && walletMode != WalletAvailability.DISABLED) {
                            LinkButton(null)
                        } else {
                            NoButton
                        }
                    }
                    is GooglePayWallet -> GooglePayButton(wallet.config)
                }
            }
            else -> {
                val data = value as CvcRecollectionData
                // An absent brand becomes an empty string, and the third argument is true only
                // when a state with an intent exists and is not in live mode, so a null state or
                // intent gives false.
                val cvcRecollectionState = CvcRecollectionState(
                    data.selectedBrand ?: "",
                    data.cardBrandChoice,
                    viewModel.stateFlow.value?.stripeIntent?.isLiveMode() == false,
                    viewModel.processing,
                    viewModel.viewModelScope,
                )

                // launch returns at once without waiting, so the coroutine may still be starting
                // when the transition below runs with the same state object.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = SwitchingSuspendLambda(cvcRecollectionState, viewModel, null, 5)
                        as suspend CoroutineScope.() -> Unit
                )

                viewModel.navigationHandler.transitionTo(CvcRecollectionScreen(cvcRecollectionState))
                // This path is used only for its effects, so it returns Unit.
                return Unit
            }
        }
    }
}
