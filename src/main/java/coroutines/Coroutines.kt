package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines builders, by the names the callers use. */
object Coroutines {
    /** Runs a suspend block (a compiled lambda taking the scope and its continuation) in context. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** A scope running in context. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** Cancels job with cause (null: a plain cancellation). */
    @JvmStatic
    fun cancel(job: kotlinx.coroutines.Job, cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

/** kotlinx.coroutines dispatchers, by the names the callers use. */
object CoroutineDispatchers {
    @JvmField
    val defaultDispatcher: CoroutineContext = kotlinx.coroutines.Dispatchers.Default

    /** The Dispatchers object itself (read before a dispatcher is taken from it). */
    @JvmField
    val DEFAULT = kotlinx.coroutines.Dispatchers

    /** The Dispatchers object itself. */
    @JvmField
    val dispatcher = kotlinx.coroutines.Dispatchers
}
