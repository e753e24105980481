package app.dispatch

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.Executor

/** A context kept for a later step (kind 1: the disk cache's). */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int)

/** A part of the measurement service that must be set up before use. */
open class ServicePart {
    @JvmField var initialized = true
}

/** One log level of the measurement service: messages go to logcat and the last one is kept. */
class LogChannel(private val priority: Int) {
    @JvmField var lastMessage: String? = null

    fun log(message: String?) = write(message)
    fun logOne(arg: Any?, message: String?) = write("$message: $arg")
    fun logTwo(first: Any?, second: Any?, message: String?) = write("$message: $first, $second")
    fun logThree(message: String?, first: Any?, second: Any?, third: Any?) = write("$message: $first, $second, $third")

    private fun write(text: String?) {
        lastMessage = text
        Log.println(priority, "FA", text ?: "")
    }
}

/** The measurement service's log, one channel a level. */
class MeasurementLog : ServicePart() {
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val debug = LogChannel(Log.DEBUG)
    @JvmField val info = LogChannel(Log.INFO)
    @JvmField val warning = LogChannel(Log.WARN)
    @JvmField val serviceWarning = LogChannel(Log.WARN)
    @JvmField val monitoredWarning = LogChannel(Log.WARN)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val serviceError = LogChannel(Log.ERROR)
    @JvmField val monitoredError = LogChannel(Log.ERROR)
}

/** The service's worker; the stand-in runs its steps on the caller's thread. */
class MeasurementWorker : ServicePart() {
    fun checkOnThread() {}
}

/** One stored preference value. */
class StoredValue<T>(private var value: T) {
    fun get(): T = value
    fun set(newValue: T) { value = newValue }
}

/** The service's stored preferences: the pending deep-link URI and when it was stored. */
class MeasurementPrefs : ServicePart() {
    @JvmField val pendingUri = StoredValue<String?>(null)
    @JvmField val pendingUriTime = StoredValue(0L)
}

/** A remote-config flag with its default. */
class Flag(@JvmField val name: String, @JvmField val defaultValue: Long)

object Flags {
    /** How long a stored pending URI stays usable: one hour. */
    @JvmField val pendingUriTimeout = Flag("measurement.pending_uri_timeout", 3_600_000L)
}

/** Flag values: the stand-in has no remote config, so every flag has its default. */
class MeasurementConfig {
    fun getLong(appId: String?, flag: Flag): Long = flag.defaultValue
}

/** The measurement service (Firebase Analytics' own side, not served): log, worker, prefs, config. */
class Dispatcher(@JvmField var restricted: Boolean = false) {
    @JvmField val log = MeasurementLog()
    @JvmField val worker = MeasurementWorker()
    @JvmField val prefs = MeasurementPrefs()
    @JvmField val config = MeasurementConfig()

    fun isRestricted(): Boolean = restricted

    companion object {
        @JvmStatic
        fun requireReady(part: ServicePart?) {
            if (part == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun requireInitialized(part: ServicePart?) {
            requireReady(part)
            if (!part!!.initialized) throw IllegalStateException("Component not initialized")
        }
    }
}

interface ServiceComponent {
    val service: Any?
}

/** Logging of a component that writes to its service's log. */
class LoggingComponent(override val service: Any?) : ServiceComponent

/** Logs events with their origin. */
interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?, immediate: Boolean, fromApp: Boolean, timestamp: Long)
}

/** Runs posted steps on its executor. */
class MeasurementScheduler(private val executor: Executor) {
    fun post(task: Runnable) = executor.execute(task)
}

/** The client that hands events to the service's scheduler; logged events are kept in order. */
class MeasurementHost(@JvmField val dispatcher: Dispatcher?, executor: Executor) {
    private val scheduler = MeasurementScheduler(executor)
    @JvmField val events = ArrayList<Triple<String?, String?, Bundle?>>()

    fun scheduler(): MeasurementScheduler = scheduler
}

/** A scheduled event: the host the wrapper holds records it. */
class LogEventTask(
    private val wrapper: app.bridge.Wrapper,
    private val appId: String?,
    private val eventName: String?,
    private val params: Bundle?
) : Runnable {
    override fun run() {
        (wrapper.target as MeasurementHost).events.add(Triple(appId, eventName, params))
    }
}

/** Consent states, each with its one-character code. */
enum class ConsentStatus(@JvmField val code: Char) {
    UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1')
}

object ConsentCodes {
    @JvmStatic
    fun fromCode(code: Char): ConsentStatus = ConsentStatus.values().firstOrNull { it.code == code } ?: ConsentStatus.UNINITIALIZED
}

/** Glide's LRU disk cache over a directory, with the key generator and write locks it is built with. */
class DiskCacheWrapper : com.bumptech.glide.load.engine.cache.DiskCache {
    @JvmField var keyGenerator: cachekeys.CacheKeyGenerator? = null
    @JvmField var directory: java.io.File? = null
    @JvmField var maxSize: Long = 0L
    @JvmField var writeLocker: diskcache.WriteLocker? = null

    private val cache by lazy { com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.create(directory, maxSize) }

    override fun get(key: com.bumptech.glide.load.Key): java.io.File? = cache.get(key)
    override fun put(key: com.bumptech.glide.load.Key, writer: com.bumptech.glide.load.engine.cache.DiskCache.Writer) {
        val locker = writeLocker!!
        val safeKey = keyGenerator!!.getSafeKey(key)
        locker.acquire(safeKey)
        try { cache.put(key, writer) } finally { locker.release(safeKey) }
    }
    override fun delete(key: com.bumptech.glide.load.Key) = cache.delete(key)
    override fun clear() = cache.clear()
}
