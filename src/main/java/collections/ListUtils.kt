package collections

/** The Kotlin list functions the callers name under this holder. */
object ListUtils {
    @JvmStatic
    fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)
}
