package handlers

/** What a wallet header's bar reports. */
enum class HeaderAction { CallToAction, Back }

/** Header callbacks picked by kind: 8 reports the call to action, 9 back. */
class ActionAdapter(private val kind: Int, private val target: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> target(HeaderAction.CallToAction)
            9 -> target(HeaderAction.Back)
            else -> throw IllegalStateException("No adapter of kind $kind")
        }
    }
}
