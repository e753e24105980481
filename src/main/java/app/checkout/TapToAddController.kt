/*
 * Drives the tap-to-add flow by picking a first screen from the state saved under
 * "TAP_TO_ADD_STATE", exposing the current screen as a StateFlow and one-off events as a
 * SharedFlow, and reacting to checkout actions. A saved CardAdded or Confirmation state rebuilds
 * the matching screen. With nothing saved, a collecting interactor is built and its work started
 * on a fresh UI-context scope. Each action first closes the current screen, then either swaps in a
 * new screen or launches a coroutine on the caller's coroutineScope.
 */
package app.checkout

import payment.analytics.AnalyticsTracker
import app.compose.ComposeHost
import app.core.PoolFactory
import state.PaymentSheetState
import app.options.PaymentHelpers
import app.payments.PaymentSource
import app.payments.PaymentsCoroutineLambda
import app.signup.LinkInlineSignupAvailability
import com.google.firebase.messaging.t
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TapToAddController(
    val coroutineScope: CoroutineScope,
    initialTapToAddScreenFactory: t,
    val stateHolder: SavedStateHolder
) : ActionHandler {
    /**
     * Backing holder for the visible screen. Only init and the StateCheckoutAction branch of
     * onAction write to it.
     */
    val uiState: MutableStateFlow<InteractorView>
    val uiStateFlow: StateFlow<InteractorView>
    /**
     * A replay of 1 means a collector that subscribes late still receives the most recent event.
     */
    val eventFlow: MutableSharedFlow<Any>
    val events: SharedFlow<Any>

    init {
        // Restore the screen from the saved state, or start collecting a new card.
        val savedStateHolder = initialTapToAddScreenFactory.d_3 as SavedStateHolder
        val savedState = savedStateHolder.savedStateHandle.get<PaymentState>("TAP_TO_ADD_STATE")
        // A null saved state means nothing was stored under the key, so a fresh card collection
        // starts.
        val initialInteractor: InteractorView = when (savedState) {
            is CardAdded -> {
                val linkConfig = initialTapToAddScreenFactory.g_2 as PoolFactory
                CardAddedView(linkConfig.create(savedState.paymentMethod))
            }
            is Confirmation -> {
                val paymentLauncherFactory = initialTapToAddScreenFactory.f as ComposeHost
                ConfirmationView(
                    paymentLauncherFactory.createInteractor(
                        savedState.paymentMethod,
                        savedState.linkInput,
                        false
                    )
                )
            }
            null -> {
                val interactorFactory = initialTapToAddScreenFactory.e_3 as InlineContentLambda
                val uiContext = interactorFactory.uiContext as CoroutineContext
                val ioContext = interactorFactory.ioContext as CoroutineContext
                // The quit, click, pay and link callbacks are wrappers over the same factory, told
                // apart by the index 0 or 1. usePrimaryHelper picks which payment helper is used.
                CollectingView(
                    CollectingInteractor(
                        paymentMethodMetadata = interactorFactory.paymentMethodMetadata as PaymentSheetState,
                        tapToAddCollectionHandler = interactorFactory.tapToAddCollectionHandler as PaymentSource,
                        eventReporter = interactorFactory.eventReporter as AnalyticsTracker,
                        linkInlineSignupAvailability = interactorFactory.linkInlineSignupAvailability as LinkInlineSignupAvailability,
                        onQuit = DispatchAction(interactorFactory, 0),
                        onClicked = DispatchAction(interactorFactory, 1),
                        onPay = EventCallbackImpl(interactorFactory, 0),
                        onLink = EventCallbackImpl(interactorFactory, 1),
                        paymentHelper = if (interactorFactory.usePrimaryHelper) PaymentHelpers.primary else PaymentHelpers.secondary
                    ).also { vm ->
                        val injectedScope = CoroutineScope(uiContext + SupervisorJob())
                        // The interactor gets its own scope on the UI context, separate from the
                        // controller's coroutineScope. Because it has a SupervisorJob, one failing
                        // child coroutine does not cancel its siblings.
                        vm.coroutineScope = injectedScope
                        // Starts the interactor's initial work immediately and passes the IO
                        // context into the coroutine body.
                        injectedScope.launch(block = PaymentsCoroutineLambda(vm, ioContext, null, 7))
                    }
                )
            }
        }

        // The flows are created only after the initial screen is known, since a MutableStateFlow
        // needs a starting value.
        uiState = MutableStateFlow(initialInteractor)
        uiStateFlow = uiState.asStateFlow()
        eventFlow = MutableSharedFlow(replay = 1)
        events = eventFlow.asSharedFlow()
    }

    /**
     * The current screen is closed before every action, including StateCheckoutAction, so the
     * outgoing screen is closed before any replacement or event coroutine runs.
     */
    override fun onAction(action: CheckoutAction) {
        uiState.value.close()
        when (action) {
            is DefaultCheckoutAction -> {
                // The action's own callback runs synchronously, before the follow-up event
                // coroutine is launched.
                action.action()
                // The index passed to TapToAddEventLambda (0, 1 or 2) selects the event the
                // coroutine handles: default, not-supported and ready actions respectively.
                coroutineScope.launch(block = TapToAddEventLambda(this, null, 0))
            }
            NotSupportedMessage -> coroutineScope.launch(block = TapToAddEventLambda(this, null, 1))
            is ReadyEvent -> coroutineScope.launch(block = TapToAddEventLambda(this, null, 2))
            is ConfigureRequest -> coroutineScope.launch(block = PaymentsCoroutineLambda(this, action, null, 9))
            is StateCheckoutAction -> {
                val newInteractor = action.target
                // Assigning the value pushes the new screen to uiStateFlow collectors. StateFlow
                // skips a value equal to the current one.
                uiState.value = newInteractor
            }
        }
    }
}
