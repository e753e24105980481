package app.cvc.ui

/** The CVC field's state: the label's string resource, the typed CVC, and whether confirming is allowed. */
class StateValue(@JvmField val labelRes: Int, @JvmField val text: String, @JvmField val enabled: Boolean)
