package app.selection

/** The payment method a form selected, by its code. */
data class FormSelection(val code: String)
