package handlers

/** A click handler; kind 10 runs the action it wraps. */
class ClickAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> action()
            else -> throw IllegalStateException("No click action of kind $kind")
        }
    }
}
