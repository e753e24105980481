package app.payments

import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.launch

/**
 * Callback used to handle the result of TapToAdd and updates the view model accordingly.
 */
class TapToAddResultCallback(
    val viewModel: PaymentStateHolder
) : ActivityResultCallback<ActivityResultPayload> {
    override fun onActivityResult(result: ActivityResultPayload) {
        // The collecting flag is cleared before handleResult starts, so it is reset even if
        // handling later fails.
        viewModel.stateHandle.set(
            "CURRENTLY_COLLECTING_WITH_TAP_TO_ADD",
            false
        )

        viewModel.coroutineScope.launch {
            viewModel.handleResult(result)
        }
    }
}
