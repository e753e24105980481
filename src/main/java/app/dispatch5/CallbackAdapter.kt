package app.dispatch5

/** A callback adapted to a handler's shape by kind; kind 5 (a semantics action) runs it and reports it handled. */
class CallbackAdapter(private val kind: Int, private val callback: () -> Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            5 -> callback()
            else -> throw IllegalArgumentException("No callback adapter of kind $kind")
        }
        return true
    }
}
