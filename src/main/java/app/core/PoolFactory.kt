/*
 * Builds a payment flow host for a card-added step: a fixed UI state in a state flow, and a job
 * tied to the given coroutine context. The controller behind stateProvider is looked up only when
 * a ConfigureParams event arrives.
 */
package app.core

import android.content.Context
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutSettings
import app.checkout.CheckoutStore
import app.checkout.ConfigureParams
import app.checkout.PaymentFlowHost
import app.checkout.PaymentUiState
import app.checkout.ReadyEvent
import app.checkout.TapToAddController
import app.compose.ComposeHost
import app.payments.SessionHost
import app.text.PaymentMethodItem
import elements.MetadataTag
import flow.FlowHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import payment.analytics.AnalyticsTracker
import session.EventHandler

/**
 * The card-added step's factory, which app.checkout.DependencyFactory kind 0 builds and TapToAddController
 * reads (messaging.t's g_2); stateProvider (the controller) stays unresolved until read.
 */
class PoolFactory(
    @JvmField val sessionHost: SessionHost,
    @JvmField val eventHandler: EventHandler,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val store: CheckoutStore,
    @JvmField val host: ComposeHost,
    @JvmField val stateProvider: javax.inject.Provider<*>,
    @JvmField val settings: CheckoutSettings,
    @JvmField val context: CoroutineContext,
) {
    /** The card-added step of paymentMethod: "Card ending NNNN added" and Finish, whose press completes the flow. */
    fun create(paymentMethod: MetadataTag): PaymentFlowHost {
        // For a tag that is not a PaymentMethod, or one without a card, last4 is null and the
        // message reads "Card ending null added".
        val last4 = (paymentMethod as? models.PaymentMethod)?.card?.last4
        val message = object : PaymentMethodItem { override fun resolve(context: Context) = "Card ending $last4 added" }
        val state = PaymentUiState(message, lightColors(), Color.White, "Finish")
        // The host's job is a child of the context's Job, so cancelling that Job cancels this one;
        // with no Job in the context, it has no parent. Events other than ConfigureParams are
        // ignored.
        return PaymentFlowHost(FlowHolder(MutableStateFlow(state)), SupervisorJob(context[Job])) { event ->
            if (event == ConfigureParams) (stateProvider.get() as TapToAddController).onAction(ReadyEvent)
        }
    }
}
