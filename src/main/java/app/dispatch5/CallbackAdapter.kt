package app.dispatch5

/** A callback adapted to a handler's shape by kind; kinds 1 (PinMaskLambda's icon button), 5 (a semantics action) and 17 (the toolbar's dropdown) run it and report it handled. */
class CallbackAdapter(private val kind: Int, private val callback: () -> Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            1, 5, 17 -> callback()
            else -> throw IllegalArgumentException("No callback adapter of kind $kind")
        }
        return true
    }
}
