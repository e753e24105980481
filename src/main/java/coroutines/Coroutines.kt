package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

    /** launch in scope (mask bit 1: default context, bit 2: default start). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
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

    /** The logger the fallback error report's analytics executor is built with: it logs nothing. */
    @JvmField
    val provider = analytics.Analytics { }
}
