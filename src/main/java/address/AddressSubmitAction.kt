package address

import dispatch.DispatchScope
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend blocks the helpers run on a dispatcher, picked by kind: 9 runs block on scope and
 * hands back its outcome as a Result.
 */
class AddressSubmitAction(
    private val block: kotlin.jvm.functions.Function2<*, *, *>,
    private val scope: DispatchScope,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope): Result<Any?> = when (kind) {
        9 -> runCatching { (block as suspend (DispatchScope) -> Any?).invoke(scope) }
        else -> throw IllegalStateException("No block of kind $kind")
    }
}
