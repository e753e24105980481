/*
 * Stand-in for the payment SDK's Shop Pay coordination (the SDK isn't served at the version the
 * app names): takes the events of a Shop Pay activity and keeps them in order for its result.
 */
package shoppaycoordination

import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shoppayevents.ShopPayEvent

class ShopPayCoordinator {
    private val _handled = MutableStateFlow<List<ShopPayEvent>>(emptyList())

    /** The events handled so far, oldest first. */
    val handled: StateFlow<List<ShopPayEvent>> = _handled

    /** Handles [event] for [activity]; a finishing event ends the activity. */
    suspend fun handle(activity: ShopPayActivity, event: ShopPayEvent) {
        _handled.value = _handled.value + event
        if (event.finishes) activity.finish()
    }
}
