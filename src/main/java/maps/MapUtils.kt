package maps

/** Java callers' way to kotlin.collections.mapOf. */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out Pair<K, V>>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
