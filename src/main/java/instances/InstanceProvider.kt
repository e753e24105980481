package instances

/** Hands out one instance. */
interface InstanceProvider {
    fun get(): Any?
}
