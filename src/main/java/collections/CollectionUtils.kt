package collections

/** The Kotlin collection functions the callers name under this holder. */
object CollectionUtils {
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun singleOrNull(list: List<*>): Any? = list.singleOrNull()

    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    @JvmStatic
    fun elementOrNull(list: List<*>): Any? = list.firstOrNull()
}
