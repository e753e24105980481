package app.dispatch

import androidx.collection.LruCache
import com.google.android.gms.internal.measurement.EesConfig

// The measurement service's EES config store (Play services measurement, not served): plain, the
// rows live in memory.

/** A stored config row. */
class ConfigRow(@JvmField val data: Any?)

/** The config table, by app id. */
class ConfigDao : ServicePart() {
    @JvmField val rows = HashMap<String, ConfigRow>()

    fun getConfig(appId: String): ConfigRow? = rows[appId]
}

class ConfigStorage(@JvmField val database: ConfigDao)

/** A debug log line with its argument; the last one is kept. */
class DebugLog {
    @JvmField var lastMessage: String? = null

    fun log(arg: Any?, message: String) {
        lastMessage = "$message: $arg"
    }
}

class ServiceLogger : ServicePart() {
    @JvmField val debug = DebugLog()
}

/** The service's shared parts. */
class ServiceHolder(@JvmField val logger: ServiceLogger) {
    companion object {
        @JvmStatic fun ensureInitialized(part: ServicePart?) = Dispatcher.requireInitialized(part)
    }
}

object Preconditions {
    @JvmStatic fun ensureInitialized(part: ServicePart?) = Dispatcher.requireInitialized(part)
}

/** Parses and keeps EES configs: parsed configs go to its cache. */
class ConfigHost(@JvmField val storage: ConfigStorage, @JvmField val services: Any) {
    @JvmField val cache = LruCache<String, EesConfig>(20)
    @JvmField var ready = false

    fun ensureReady() {
        ready = true
    }

    fun parseConfig(appId: String, data: ByteArray): EesConfig = EesConfig(appId, data)

    fun storeConfig(appId: String, config: EesConfig) {
        cache.put(appId, config)
    }
}
