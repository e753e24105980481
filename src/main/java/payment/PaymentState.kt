package payment

/** A payment sheet screen. */
sealed class PaymentScreen

/** The sheet's root screen. */
object RootScreen : PaymentScreen()

/** The screen of one item, by id. */
data class ItemScreen(val id: String?) : PaymentScreen()

/** The Link screen, by the account it shows. */
data class LinkScreen(val account: String?) : PaymentScreen()

/** An action left to run when the sheet is back on its root: its id. */
data class PendingAction(val id: String?)

/** The payment sheet's state: the screen on show and the action waiting for the root screen. */
data class PaymentState(val screen: PaymentScreen, val pendingAction: PendingAction?) {
    companion object {
        /** The state with the screen handed; the pending action is taken only when bit 6 of [mask] is clear. */
        @JvmStatic
        fun copy(state: PaymentState, screen: PaymentScreen, pendingAction: PendingAction?, mask: Int): PaymentState =
            PaymentState(screen, if (mask and 64 != 0) state.pendingAction else pendingAction)
    }
}
