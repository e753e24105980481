package app.billing

/** The card form's expiry date field: the text typed and whether it may be edited. */
data class ExpiryDateState(val text: String, val enabled: Boolean)
