package app.params

/** The entries whose value is not null. */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> = map.filterValues { it != null } as Map<K, V>
