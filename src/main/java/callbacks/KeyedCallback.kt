package callbacks

/** Remembered callbacks picked by kind; 28 is the action button's secondary action, which does nothing. */
class KeyedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> Unit
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}
