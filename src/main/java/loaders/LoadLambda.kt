/*
 * Wraps one configure call on a messaging controller as a suspending lambda chosen by kind.
 */
package loaders

import elementapi.ConfigureResult
import elementapi.MessagingController
import elementparams.ConfigureParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 14 configures the messaging element's controller with [params] and answers its result. */
class LoadLambda(
    val controller: MessagingController,
    val params: ConfigureParams,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> ConfigureResult {
    /**
     * Only kind 14 configures. The constructor accepts any other kind, but invoking it throws
     * IllegalArgumentException.
     */
    override suspend fun invoke(scope: CoroutineScope): ConfigureResult = when (kind) {
        14 -> controller.configure(params)
        else -> throw IllegalArgumentException("No load of kind $kind")
    }
}
