/*
 * Runs PaymentErrorLambda as a coroutine block against a ConfigureSuccess view model. Kinds 0 and
 * 1 both publish an ErrorResult for the given throwable and store the extras map. Running a second
 * error overwrites both the result and the extras of the first.
 */
package app.paymentlauncher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentErrorLambdaTest {
    /**
     * The cast lets launch take the lambda as its block, so each call can run it once against the
     * given view model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(vm: ConfigureSuccess, error: Throwable, extras: Map<String, String>, kind: Int) =
        PaymentErrorLambda(vm, error, extras, null, kind) as suspend CoroutineScope.() -> Unit

    @Test
    fun bothKindsStoreTheErrorWithItsExtrasAndALaterErrorReplacesAnEarlierOne() = runBlocking {
        val vm = ConfigureSuccess()
        val declined = IllegalStateException("card declined")
        // join waits for the block to finish, so the asserts below read the view model only after
        // the error is stored.
        launch(block = block(vm, declined, mapOf("source" to "confirm"), 0)).join()
        assertEquals(ErrorResult(declined), vm.result.value)
        assertEquals(mapOf("source" to "confirm"), vm.extras)

        val timeout = RuntimeException("timeout")
        launch(block = block(vm, timeout, mapOf("source" to "next_action"), 1)).join()
        assertEquals(ErrorResult(timeout), vm.result.value)
        assertEquals(mapOf("source" to "next_action"), vm.extras)
    }
}
