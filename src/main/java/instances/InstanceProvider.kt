package instances

/** Hands out one instance. */
interface InstanceProvider : dagger.internal.Factory<Any?> {
    override fun get(): Any?
}
