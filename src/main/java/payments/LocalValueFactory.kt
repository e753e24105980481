package payments

/** Composition-local defaults picked by kind; 5 is the app local's, which has no default: reading it unprovided fails. */
class LocalValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> throw IllegalStateException("No app value provided")
        else -> throw IllegalStateException("No local default of kind $kind")
    }
}
