package collections

/** The Kotlin collection functions the callers name under this holder. */
object ListUtils2 {
    /** Adds every element to destination. */
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
