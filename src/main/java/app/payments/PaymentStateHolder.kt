package app.payments

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

/** The sheet-side view model a tap-to-add result goes back to: its saved state, its scope and the result handler. */
interface PaymentStateHolder {
    val stateHandle: SavedStateHandle
    val coroutineScope: CoroutineScope

    suspend fun handleResult(result: ActivityResultPayload)
}
