package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import com.stripe.android.paymentsheet.analytics.EventReporter
import kotlinx.coroutines.Job
import payment.analytics.AnalyticsEvent
import payment.analytics.CancelSource
import payment.analytics.TapToAddCardEvent

/** The not-supported view's action. */
data object NotSupportedMessage : CheckoutAction

/** The collecting view's state: it offers no action. */
data object ResultCreator : CheckoutMarker

/**
 * The card-collecting step: what it collects with and the callbacks it ends in. Its work runs in
 * coroutineScope, whose job CollectingView.close cancels.
 */
class CollectingInteractor(
    val paymentMethodMetadata: state.PaymentSheetState,
    val tapToAddCollectionHandler: app.payments.PaymentSource,
    val eventReporter: payment.analytics.AnalyticsTracker,
    val linkInlineSignupAvailability: app.signup.LinkInlineSignupAvailability,
    val onQuit: () -> Any?,
    val onClicked: () -> Any?,
    val onPay: (Any?) -> Unit,
    val onLink: (Any?) -> Unit,
    val paymentHelper: app.options.PaymentHelpers,
) {
    @JvmField var job: Job? = null

    var coroutineScope: kotlinx.coroutines.CoroutineScope? = null
        set(value) {
            field = value
            job = value?.coroutineContext?.get(Job)
        }
}

/** The card-added step: its screen state, its job, and where the screen's events go. */
class PaymentFlowHost(
    @JvmField val flowHolder: flow.FlowHolder<PaymentUiState>,
    @JvmField val job: Job,
    private val onEvent: (Any) -> Unit,
) {
    fun handle(event: Any) = onEvent(event)
}

/** The card-added screen's events (NavigationCallback kinds 0, 1, 2). */
data object ConfigureOutcome
data object ConfigureParams
data object DiscoverReadersCall

/** An event of the confirmation screen (CheckoutStateHolder.onEvent). */
interface UiStateCopy
data object ConfirmClicked : UiStateCopy
data object ProcessingFinished : UiStateCopy
data object ConfirmationCancelled : UiStateCopy

/** The confirmation state's list: its items and whether it is shown. */
class TerminalWrapper(@JvmField val items: List<Any?>?, @JvmField val enabled: Boolean)

/** Reports the tap-to-add confirmation's events in the flow's mode (eventContext) to sink. */
class AnalyticsTracker(@JvmField val eventContext: EventReporter.Mode, private val sink: (AnalyticsEvent) -> Unit) {
    fun trackCancel(source: CancelSource) = sink(TapToAddCardEvent.Canceled(eventContext, source, null))

    companion object {
        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.sink(event)
    }
}

/** A view with nothing of its own to show (RestartLambda case 4). */
class MenuState {
    fun Content(changed: Int, composer: Composer) = composer.runComposable {}
}
