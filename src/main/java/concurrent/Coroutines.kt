package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' launch as the Java callers call it, in a scope over job (mask as coroutines.Coroutines.launch). */
object Coroutines {
    @JvmStatic
    fun launch(job: Job, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        coroutines.Coroutines.launch(CoroutineScope(job), context, start, block, mask)
}
