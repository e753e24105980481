/*
 * A suspend lambda that, for kind 7, runs lookupService.lookup on query in the calling coroutine;
 * any other kind throws IllegalArgumentException.
 */
package searchtasks

import kotlinx.coroutines.CoroutineScope
import lookup.LookupService
import kotlin.coroutines.Continuation

/** Kind 7 looks [query] up. */
class SearchLambda(
    val lookupService: LookupService,
    val query: String,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> lookupService.lookup(query)
            else -> throw IllegalArgumentException("No search of kind $kind")
        }
    }
}
