package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO dispatcher, by the name the callers use. */
object ScopeFactory {
    @JvmField
    val context: CoroutineContext = Dispatchers.IO
}
