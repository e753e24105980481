/*
 * Checks TapToAddResultCallback against a PaymentStateHolder whose saved state starts with
 * CURRENTLY_COLLECTING_WITH_TAP_TO_ADD set to true. For each result, the callback clears that flag
 * before handing the result to handleResult in the holder's scope. A failure thrown there goes to
 * the scope's exception handler rather than back out of onActivityResult.
 */
package app.payments

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class TapToAddResultCallbackTest {
    private class Holder(val fail: Boolean) : PaymentStateHolder {
        val seen = mutableListOf<Pair<ActivityResultPayload, Boolean?>>()
        val errors = mutableListOf<Throwable>()
        override val stateHandle = SavedStateHandle(mapOf("CURRENTLY_COLLECTING_WITH_TAP_TO_ADD" to true))
        /**
         * Unconfined runs the handler straight away inside onActivityResult, so seen and errors
         * are filled by the time it returns. The exception handler collects what the scope would
         * otherwise rethrow.
         */
        override val coroutineScope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> errors += e })

        override suspend fun handleResult(result: ActivityResultPayload) {
            // Records the flag as it is at handling time, so each false value proves it was
            // cleared before the handler ran.
            seen += result to stateHandle.get<Boolean>("CURRENTLY_COLLECTING_WITH_TAP_TO_ADD")
            if (fail) throw IllegalStateException("handling failed")
        }
    }

    @Test
    fun eachResultReachesTheHolderAfterTheCollectingFlagIsCleared() {
        val holder = Holder(fail = false)
        val callback = TapToAddResultCallback(holder)
        callback.onActivityResult(Complete)
        callback.onActivityResult(Canceled(null))
        callback.onActivityResult(UnsupportedDevice)
        assertEquals(listOf(Complete to false, Canceled(null) to false, UnsupportedDevice to false), holder.seen)

        // A failing handler: the flag is already cleared, the failure goes to the scope.
        val failing = Holder(fail = true)
        // No exception escapes this call; the failure is visible only in the holder's errors list.
        TapToAddResultCallback(failing).onActivityResult(Complete)
        assertEquals(false, failing.stateHandle.get<Boolean>("CURRENTLY_COLLECTING_WITH_TAP_TO_ADD"))
        assertEquals("handling failed", failing.errors.single().message)
    }
}
