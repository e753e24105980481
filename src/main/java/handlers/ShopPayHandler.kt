/*
 * A suspending handler that, for kind 18, passes its stored Shop Pay activity and event to the
 * coordinator. Any other kind throws IllegalArgumentException when invoked rather than when built.
 */
package handlers

import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope
import shoppaycoordination.ShopPayCoordinator
import shoppayevents.ShopPayEvent
import kotlin.coroutines.Continuation

/** Kind 18 hands one Shop Pay event of [activity] to the coordinator. */
class ShopPayHandler(
    val coordinator: ShopPayCoordinator,
    val activity: ShopPayActivity,
    val event: ShopPayEvent,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read, and neither are completion nor the coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        18 -> coordinator.handle(activity, event)
        else -> throw IllegalArgumentException("No Shop Pay handler of kind $kind")
    }
}
