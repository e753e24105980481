package diskcache

/** Glide's disk cache and its factory. */
typealias DiskCache = com.bumptech.glide.load.engine.cache.DiskCache
typealias DiskCacheFactory = com.bumptech.glide.load.engine.cache.DiskCache.Factory

/** One lock a cache key, so two writers of one key take turns. */
class WriteLocker {
    private val locks = HashMap<String, java.util.concurrent.locks.ReentrantLock>()

    fun acquire(key: String) = synchronized(locks) { locks.getOrPut(key) { java.util.concurrent.locks.ReentrantLock() } }.lock()

    fun release(key: String) = synchronized(locks) { locks[key] }?.unlock()
}
