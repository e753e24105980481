package mainthread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' main dispatcher, by the name the callers use. */
object ScopeFactory {
    @JvmField
    val scope: CoroutineContext = Dispatchers.Main
}
