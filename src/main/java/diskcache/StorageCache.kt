package diskcache

import java.io.IOException

/** The files a disk cache keeps; clearAll removes them all. */
fun interface DiskStorage {
    @Throws(IOException::class)
    fun clearAll()
}

/** A disk cache: its storage, the index of the keys it holds and its counters, all guarded by [lock]. */
class StorageCache(
    @JvmField val storage: DiskStorage,
) {
    @JvmField
    val lock = Any()

    @JvmField
    val index: MutableSet<String> = HashSet()

    @JvmField
    val stats = CacheCounters()
}

/** A disk cache's entry count and size; -1 while not computed. */
class CacheCounters {
    @JvmField
    var initialized = false

    @JvmField
    var count = -1L

    @JvmField
    var size = -1L
}
