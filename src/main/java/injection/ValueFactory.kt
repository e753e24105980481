package injection

/** A dependency injection factory. */
interface ValueFactory {
    fun get(): Any
}
