package app.dispatch7

/** Holds the callback an option runs when it is picked (SwitchedLambda's default kind calls it). */
class CallbackHolder(@JvmField val callback: () -> Unit)
