package Ni

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch under the name the callers use; mask bits mark defaulted arguments. */
object B_2 {
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** kotlinx.coroutines' delay, called with an explicit continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val wait: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
        return (wait as (Long, kotlin.coroutines.Continuation<*>) -> Any?)(timeMillis, continuation)
    }
}
