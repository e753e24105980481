package app.billing

import app.payments.CardBrand

/** The billing details form's state: the values entered by field name, and the card it edits if any. */
data class BillingDetailsFormState(val values: Map<String, String>, val card: Card? = null) {
    data class Card(val brand: CardBrand?)
}
