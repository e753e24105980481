package app.payments

import app.checkout.CollectingInteractor
import app.checkout.ConfigureRequest
import app.checkout.TapToAddController
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutines of the tap-to-add flow, picked by kind. 7: the collecting step fetches the card from its
 * collection handler on the IO context (arg); a selection goes to onPay, nothing to onQuit. 9: a
 * ConfigureRequest (arg) ends the flow with Continue and its selection.
 */
class PaymentsCoroutineLambda(
    private val target: Any?,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val vm = target as CollectingInteractor
                val result = withContext(arg as CoroutineContext) {
                    vm.tapToAddCollectionHandler.fetch(vm.paymentMethodMetadata)
                }
                if (result is events.PaymentEvent) vm.onPay(result) else vm.onQuit()
            }
            9 -> (target as TapToAddController).eventFlow.emit(Continue((arg as ConfigureRequest).paymentSelection))
            else -> throw IllegalStateException("No payments coroutine of kind $kind")
        }
    }
}
