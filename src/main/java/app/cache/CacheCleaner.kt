package app.cache

import android.os.Handler
import android.os.Looper
import app.host.MaintenanceRunnable
import app.targets.CacheTarget
import java.io.Closeable
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * The image-cache balancer: counts loads and evictions, keeps the size changes waiting for the next
 * balance step (MaintenanceRunnable kind 9, every 2 s) and runs the idle-cache cleanup (kind 10,
 * every 10 s) on the main looper.
 */
object CacheCleaner {
    /** Size changes waiting for the next balance step, per cache. */
    @JvmField
    val pendingAdjustments: MutableMap<CacheTarget, Int> = LinkedHashMap()

    @JvmField
    val loadCount = AtomicInteger()

    @JvmField
    val memoryEvictions = AtomicInteger()

    @JvmField
    val diskEvictions = AtomicInteger()

    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val balanceTask: Runnable = MaintenanceRunnable(9)

    @JvmField
    val cleanupTask: Runnable = MaintenanceRunnable(10)

    /** Moves the cache's size by [delta]. */
    @JvmStatic
    fun adjust(target: CacheTarget, delta: Int) {
        target.maxSize += delta
    }
}

/** The caches in use, by key; each entry notes when it was last accessed. */
object CacheRegistry {
    @JvmField
    val caches: MutableMap<Any?, CacheEntry> = LinkedHashMap()
}

class CacheEntry(
    @JvmField val cache: MemoryCache,
    @JvmField var lastAccess: Date,
)

/** A memory cache: its items by key and the position of its cursor (-1 once dropped). */
class MemoryCache {
    @JvmField
    val items: MutableMap<Any?, CacheItem> = LinkedHashMap()

    @JvmField
    var position: Int = 0
}

/** One cached item; its resource is closed when the cache is dropped. */
class CacheItem(
    @JvmField val resource: Closeable,
)
