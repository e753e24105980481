package collections

/** The Kotlin collection functions the callers name under this holder. */
object CollectionUtils {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun singleOrNull(list: List<*>): Any? = list.singleOrNull()
}
