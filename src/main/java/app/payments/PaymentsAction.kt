package app.payments

/**
 * A fixed action picked by kind. Kind 27 is the edit action of a top bar without an edit menu
 * (the BACS mandate sheet's): nothing to do.
 */
class PaymentsAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> Unit
            else -> throw IllegalArgumentException("No payments action of kind $kind")
        }
    }
}
