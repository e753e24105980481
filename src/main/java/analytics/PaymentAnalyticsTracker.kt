package analytics

import payment.selection.AccountState

/** Reports a press of the sheet's confirm button with the selection it confirms (ActionDispatcher kinds 14 and 15). */
interface PaymentAnalyticsTracker {
    fun track(selection: AccountState)
}
