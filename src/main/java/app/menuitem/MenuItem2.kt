package app.menuitem

import app.text.PaymentMethodItem

/** A row of an account menu: its text, test tag and whether it can be chosen. */
interface MenuItem2 {
    val text: PaymentMethodItem
    val tag: String
    val isEnabled: Boolean
}
