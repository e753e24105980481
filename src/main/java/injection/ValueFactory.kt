package injection

/** A dependency injection factory. */
interface ValueFactory : dagger.internal.Factory<Any?> {
    override fun get(): Any
}
