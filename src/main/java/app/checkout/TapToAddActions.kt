package app.checkout

import app.payments.Canceled
import app.payments.Complete
import app.payments.UnsupportedDevice
import events.PaymentEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import payment.analytics.AnalyticsTracker
import state.PaymentSheetState

/** The confirmation finished (SwitchedLambda kind 3): the flow completes. */
data object ReadyEvent : CheckoutAction

/** Continue with the collected paymentSelection. */
data class ConfigureRequest(val paymentSelection: PaymentEvent) : CheckoutAction

/**
 * What the collecting step is built from (messaging.t's e_3): its contexts, metadata, collection
 * handler, reporter, Link availability, which helper it uses, and the controller its callbacks reach.
 */
class InlineContentLambda(
    @JvmField val uiContext: CoroutineContext,
    @JvmField val ioContext: CoroutineContext,
    @JvmField val paymentMethodMetadata: PaymentSheetState,
    @JvmField val tapToAddCollectionHandler: app.payments.PaymentSource,
    @JvmField val eventReporter: AnalyticsTracker,
    @JvmField val linkInlineSignupAvailability: app.signup.LinkInlineSignupAvailability,
    @JvmField val usePrimaryHelper: Boolean,
    @JvmField val controllerProvider: javax.inject.Provider<TapToAddController>,
)

/** The collecting step's selection callbacks (0 onPay, 1 onLink): each continues with the selection. */
class EventCallbackImpl(private val owner: InlineContentLambda, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(selection: Any?) = owner.controllerProvider.get().onAction(ConfigureRequest(selection as PaymentEvent))
}

/**
 * Sends the controller's event for an action (replay 1): 0 a closing DefaultCheckoutAction -> Canceled,
 * 1 the not-supported view's NotSupportedMessage -> UnsupportedDevice, 2 ReadyEvent -> Complete.
 */
class TapToAddEventLambda(
    private val controller: TapToAddController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.eventFlow.emit(
            when (kind) {
                0 -> Canceled(null)
                1 -> UnsupportedDevice
                else -> Complete
            }
        )
    }
}
