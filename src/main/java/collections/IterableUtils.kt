package collections

/** The Kotlin iterable functions the callers name under this holder. */
object IterableUtils {
    /** Adds every element to destination. */
    @JvmStatic
    fun <T> appendAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
