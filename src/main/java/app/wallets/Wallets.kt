package app.wallets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A wallet the payment sheet can offer: Link, Shop Pay or Google Pay. */
sealed interface WalletOption

/** Link; [details] carry the customer's Link account when known. */
class LinkWallet(val details: Details?) : WalletOption {
    /** The Link account (its email). */
    class Details(val account: String?)
}

/** Shop Pay. */
object ShopPayWallet : WalletOption

/** Google Pay with its button configuration. */
class GooglePayWallet(val config: Any?) : WalletOption

/** A payment selection kept in the sheet's saved state. */
interface PaymentSelection : Parcelable

/** A saved payment method selected; [walletMode] says how Link is offered with it. */
@Parcelize
class SavedSelection(val walletMode: app.availability.WalletAvailability?) : PaymentSelection
