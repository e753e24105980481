package app.checkout

/** Takes a checkout screen's actions. */
fun interface ActionHandler {
    fun onAction(action: CheckoutAction)
}
