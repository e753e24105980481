package diskcache

/** One lock a cache key, so two writers of one key take turns. */
class WriteLocker {
    private val locks = HashMap<String, java.util.concurrent.locks.ReentrantLock>()

    fun acquire(key: String) = synchronized(locks) { locks.getOrPut(key) { java.util.concurrent.locks.ReentrantLock() } }.lock()

    fun release(key: String) = synchronized(locks) { locks[key] }?.unlock()
}
