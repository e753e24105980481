package payment.defaults

import payment.selection.AccountState
import payment.selection.GenericPaymentSelection

/** Whether a new payment method is to become the default; null where the selection offers no such choice. */
object DefaultPaymentMethods {
    fun isDefault(selection: AccountState): Boolean? = (selection as? GenericPaymentSelection)?.setAsDefault
}
