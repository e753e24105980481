/*
 * Each call is routed on caseIndex: the bound receiver and the argument are cast to the types that
 * case expects, then acted on. Cases update a PaymentViewModel's state and launch coroutines in
 * its viewModelScope, navigate to payment details, forward throwables to an ErrorReporter, turn
 * FlowResult values into FlowHandler actions, decode strings, and pass messages to processors or
 * dispatchers. Most cases return UnitValue.INSTANCE. Cases 8, 10, 11 and the fallback return what
 * their delegate produces. Pairing a caseIndex with a receiver or argument of another type fails
 * at the cast with a ClassCastException.
 */
package app.payment

import app.paymentmethods.PaymentMethodItem
import app.compose.lambdas.PaymentDetailsKeys
import app.compose.lambdas.QueryUriBuilder
import androidx.lifecycle.viewModelScope
import app.runtime.UnitValue
import app.collections.MapUtils
import app.coroutines.Coroutines
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.i_2
import app.dispatch8.AuthFlowStatus
import app.dispatch8.ErrorReporter
import app.repository2.FormUpdate
import app.verification.ShowErrorCoroutine
import app.flow2.SavedFlowViewModel
import app.flow2.SavedFlowState
import app.flow2.FlowStateKey
import app.component.FlowAction
import app.component.FlowHandler
import app.decoding.StringDecoder
import app.processing.ProcessorWrapper
import app.processing.ProcessorDelegate
import parcel.types.SessionViewModel
import app.navigation.Navigator2
import app.connections.ConnectionsViewModel
import app.forms.FormState
import app.messaging.MessageDispatcher
import app.messaging.MessageEnvelope
import app.events.ResponseEvent
import app.requests.MessageRequest
import app.errors.IllegalStateError
import app.compose.lambdas.NavigationResult
import app.compose.lambdas.FormResult
import app.compose.lambdas.DismissResult
import app.compose.lambdas.CancelResult
import app.compose.lambdas.FlowResult
import app.tasks.AccountUpdateCoroutine
import app.accounts.AccountUpdate

/**
 * Bound function reference whose target function is selected by [caseIndex].
 */
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : i_2(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The index is fixed at construction, so each instance keeps one behavior for its whole life.
     * Any index not matched below falls to the last branch, which treats the argument as a
     * MessageRequest.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val paymentMethod = arg as PaymentMethodItem
                val viewModel = receiver as PaymentViewModel
                // Reads the current state and builds a copy that carries the selected payment
                // method id. The loop repeats until i on the state flow returns true for that read
                // state and copy, and the copy is rebuilt from a fresh read on each pass.
                while (true) {
                    val currentState = viewModel.stateFlow.value
                    val newState = PaymentState.copyWith(currentState as PaymentState, null, null, false, null, paymentMethod.id, null, null, null, null, null, 67043327)
                    val observer = viewModel.stateFlow
                    if (observer.i(currentState, newState)) {
                        break
                    }
                }
                // The coroutine is launched only after the loop exits, so it starts with the
                // selected id already in state.
                Coroutines.launch(viewModel.viewModelScope, null, null, PaymentMethodCoroutine(viewModel, paymentMethod, null), 3)
                return UnitValue.INSTANCE
            }
            1 -> {
                val paymentMethod = arg as PaymentMethodItem
                val viewModel = receiver as PaymentViewModel
                // Builds the paymentDetails route with three query pairs: the method id,
                // is_billing_update_flow as the string "false", and billing_update_cvc as null.
                Navigator2.navigateTo(
                    viewModel.navigator,
                    QueryUriBuilder.build(
                        PaymentDetailsKeys.paymentDetails.route,
                        MapUtils.mapOf(
                            Pair("payment_details", paymentMethod.id),
                            Pair("is_billing_update_flow", false.toString()),
                            Pair("billing_update_cvc", null)
                        )
                    ),
                    null,
                    6
                )
                return UnitValue.INSTANCE
            }
            2 -> {
                val paymentMethod = arg as PaymentMethodItem
                val viewModel = receiver as PaymentViewModel
                while (true) {
                    val currentState = viewModel.stateFlow.value
                    val newState = PaymentState.copyWith(currentState as PaymentState, null, null, false, null, paymentMethod.id, null, null, null, null, null, 67043327)
                    val observer = viewModel.stateFlow
                    if (observer.i(currentState, newState)) {
                        break
                    }
                }
                // The state update is the same as in case 0, but here the coroutine receives the
                // payment method before the view model.
                Coroutines.launch(viewModel.viewModelScope, null, null, PaymentMethodCoroutine(paymentMethod, viewModel, null), 3)
                return UnitValue.INSTANCE
            }
            3 -> {
                val accountUpdate = arg as AccountUpdate
                val viewModel = receiver as PaymentViewModel
                // No state change happens here; the account update goes straight to a coroutine in
                // the view model's scope.
                Coroutines.launch(viewModel.viewModelScope, null, null, AccountUpdateCoroutine(accountUpdate, viewModel, null, 23), 3)
                return UnitValue.INSTANCE
            }
            4 -> {
                // Cases 4, 5, 9 and 14 behave the same way: the throwable is passed to the
                // receiver's onError and nothing else happens.
                val throwable = arg as Throwable
                (receiver as ErrorReporter).onError(throwable)
                return UnitValue.INSTANCE
            }
            5 -> {
                val throwable = arg as Throwable
                (receiver as ErrorReporter).onError(throwable)
                return UnitValue.INSTANCE
            }
            6 -> {
                val flowResult = arg as FlowResult
                val handler = receiver as FlowHandler
                // Any error the result carries is reported first, even for cancel or dismiss
                // results, which then return without dispatching anything.
                flowResult.error()?.let(handler::handleError)
                if ((flowResult is CancelResult) || (flowResult is DismissResult)) {
                    return UnitValue.INSTANCE
                }
                when {
                    flowResult is NavigationResult -> {
                        // The navigation kind's ordinal picks the step. Ordinal 0 dispatches
                        // action 1. Ordinal 1 completes with null and true, then dispatches action
                        // 2. Ordinal 2 dispatches action 3. Any other ordinal throws.
                        when ((flowResult as NavigationResult).kind.ordinal) {
                            0 -> handler.dispatch(FlowAction(handler, 1))
                            1 -> {
                                // complete runs before dispatch, so the handler is completed by
                                // the time action 2 is sent.
                                handler.complete(null, true)
                                handler.dispatch(FlowAction(handler, 2))
                            }
                            2 -> handler.dispatch(FlowAction(handler, 3))
                            else -> throw IllegalStateError(0)
                        }
                    }
                    // A form result completes with its value and false; any other FlowResult
                    // subtype throws IllegalStateError.
                    flowResult is FormResult -> handler.complete((flowResult as FormResult).value, false)
                    else -> throw IllegalStateError(0)
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val flowResult = arg as FlowResult
                val handler = receiver as FlowHandler
                flowResult.error()?.let(handler::handleError)
                // A SavedFlowState keyed FlowStateKey.INITIAL is passed to c on the state handle
                // under LINK_EMBEDDED_STATE_KEY. This comes before the cancel and dismiss check,
                // so the write happens for every result.
                with(handler.flowContext.component.savedFlowViewModelProvider.get() as SavedFlowViewModel) {
                    val currentState = stateHolder.state.value
                    val savedStateHandle = stateHandle
                    val key = FlowStateKey.INITIAL
                    savedStateHandle.c("LINK_EMBEDDED_STATE_KEY", SavedFlowState(key))
                }
                if ((flowResult is CancelResult) || (flowResult is DismissResult)) {
                    return UnitValue.INSTANCE
                }
                when {
                    flowResult is NavigationResult -> {
                        when ((flowResult as NavigationResult).kind.ordinal) {
                            // Ordinal 0 does nothing beyond the saved-state write above.
                            0 -> {}
                            1 -> handler.complete(null, true)
                            2 -> handler.dispatch(FlowAction(handler, 4))
                            else -> throw IllegalStateError(0)
                        }
                    }
                    flowResult is FormResult -> {
                        // The form value is wrapped in a new FormState, stored on the flow
                        // context, converted by formConverter, and then sent on formUpdates as a
                        // FormUpdate flagged false.
                        val newFormState = FormState(null, (flowResult as FormResult).value, null, 5)
                        handler.flowContext.formState = newFormState
                        val updateResult = handler.formConverter.convert(newFormState)
                        handler.formUpdates.send(FormUpdate(updateResult, false))
                    }
                    else -> throw IllegalStateError(0)
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val encoded = arg as String
                val decoder = receiver as StringDecoder
                // Returns the decoded string from StringDecoder.decode instead of UnitValue.
                return StringDecoder.decode(encoded)
            }
            9 -> {
                val throwable = arg as Throwable
                (receiver as ErrorReporter).onError(throwable)
                return UnitValue.INSTANCE
            }
            10 -> {
                val responseEvent = arg as ResponseEvent
                // Returns whatever process yields for the event.
                return (receiver as ProcessorDelegate).process(responseEvent)
            }
            11 -> {
                val envelope = arg as MessageEnvelope
                // Returns a new ProcessorWrapper that pairs the delegate with the envelope; the
                // envelope is not processed here.
                return ProcessorWrapper(receiver as ProcessorDelegate, envelope)
            }
            12 -> {
                val message = arg as String
                val viewModel = receiver as SessionViewModel
                // The message is handed to a coroutine launched in the session view model's scope.
                Coroutines.launch(viewModel.viewModelScope, null, null, ShowErrorCoroutine(viewModel, message, null, 6), 3)
                return UnitValue.INSTANCE
            }
            13 -> {
                val status = arg as AuthFlowStatus
                val viewModel = receiver as ConnectionsViewModel
                // Logs the status through its string form, then launches a coroutine that receives
                // it.
                viewModel.logger.debug("Web AuthFlow status received $status")
                Coroutines.launch(viewModel.viewModelScope, null, null, ShowErrorCoroutine(status, viewModel, null, 7), 3)
                return UnitValue.INSTANCE
            }
            14 -> {
                val throwable = arg as Throwable
                (receiver as ErrorReporter).onError(throwable)
                return UnitValue.INSTANCE
            }
            else -> {
                // Catches every index not matched above, including negatives and values above 14,
                // and returns the dispatcher's result.
                val request = arg as MessageRequest
                return (receiver as MessageDispatcher).dispatch(request)
            }
        }
    }
}
