/*
 * Runs one of many unrelated suspend bodies chosen by an integer variant. Each body reads its
 * inputs from two captured slots and from the invoke receiver, cast to the types it expects. The
 * bodies deliver picked files, collect flows into callbacks and Compose state, remove or refresh
 * payment methods, drive checkout processing, dismiss the keyboard before back handling, and wrap
 * token and network calls into success or failure outcomes. Variants share no state, and a capture
 * that does not match its variant fails at the first cast. The file-level suppressions let the
 * code reach internal coroutine members such as ChannelFlow's collect function.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)]
package payments.flow

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.actions.ActionProcessor
import app.actions.MessageResult
import app.actions.SuccessResult
import app.actions.input.NoAction
import app.actions.input.ScreenAction
import app.actions.input.ShowMessageAction
import app.actions.input.SubmitAction
import app.analytics.AnalyticsEvent
import app.billing.CallbackAction
import app.billing.PaymentStateHolder
import app.billing.PaymentsInternal
import app.billing.RefreshFailed
import app.billing.RefreshSkipped
import app.billing.RefreshSucceeded
import app.billing.StateUpdateCollector
import app.browser.BrowserLauncher
import app.callbacks.CallbackCollector
import app.checkout.ButtonState
import app.checkout.CheckoutState
import app.checkout.CheckoutViewModel
import app.checkout.NetworkFailure
import app.checkout.NetworkResult
import app.checkout.NetworkSuccess
import app.checkout.ReadyScreen
import app.collectors.FlowTransforms
import app.collectors.LatestValueCollector
import app.collectors.ProducedStateCollector
import app.billing.ComposeOptions
import app.confirm.PaymentMethodItem
import app.discovery.DiscoveryCallbackImpl
import app.discovery.events.LookupEvent
import app.errors.ErrorMessages
import app.flows.FlowSourceBlock
import app.lists.ListController
import app.mapping.WalletMapping
import app.menu.MenuItemModel
import app.modules.ModuleDefinitionScope
import app.navigation.KeyboardDismisser
import app.network.ServiceException
import app.outcome.failureOrNull
import app.outcome.toOutcome
import app.repository.DefaultRepository
import app.selection.ItemsCollector
import app.selection.ModelCollector
import app.selection.SelectionCallbacks
import app.selection.SelectionMapper
import app.selection.SelectionStateHolder
import app.selection.VisibilityBatch
import app.session.OutcomeFailure
import app.session.OutcomeSuccess
import app.session.TokenFetcher
import app.session.TokenResponse
import app.session.TokenService
import app.session.TokenStore
import app.tokens.TokenChecks
import app.wallet.GooglePayMethod
import app.wallet.StandardPaymentRequest
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.SendingCollector

/**
 * Bodies of several coroutine blocks in one class: [variant] picks the body,
 * [firstCapture] and [secondCapture] are its captured values and the argument
 * of [invoke] is the block's receiver.
 */
class MultiStepSuspendLambda(
    private val variant: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Stores the single capture in the second slot and leaves the first slot null, so it suits
     * only variants that read nothing from the first slot.
     */
    constructor(capture: Any?, variant: Int) : this(variant, null, capture)

    /**
     * Always builds variant 1, with the block in the first slot and the list in the second,
     * matching the casts in that branch.
     */
    constructor(uris: ArrayList<*>, block: CollectPreferencesBlock) : this(1, block, uris)

    /**
     * Always builds variant 26, which runs the function and turns its result or thrown error into
     * an outcome.
     */
    constructor(function: suspend () -> Any?) : this(26, null, function)

    /**
     * Every branch casts its captures unchecked, so a mismatch shows up only as a cast failure
     * when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            // Passes the converted value of the captured Uri to the block's handler.
            0 -> {
                val block = firstCapture as CollectPreferencesBlock
                block.handler.handle(com.google.android.gms.internal.auth.o.y(secondCapture as Uri))
                Unit
            }
            // An empty list skips the handler entirely, so it never sees a call with no items.
            1 -> {
                val uris = secondCapture as ArrayList<*>
                if (uris.isNotEmpty()) {
                    (firstCapture as CollectPreferencesBlock).handler.handle(uris)
                }
                Unit
            }
            // distinctUntilChanged drops repeated equal values, and collectLatest cancels the
            // action still running for an earlier value when a new distinct value arrives.
            2 -> {
                val options = firstCapture as ComposeOptions
                val source = (options.source as Flow<Any?>).distinctUntilChanged()
                source.collectLatest(CallbackAction(0, secondCapture as (Any?) -> Unit, null))
                Unit
            }
            // The order is fixed: current options first, then Removing, the removal, Idle, and
            // last either the error message or freshly built options. Idle is therefore emitted
            // before the final result.
            3 -> {
                val holder = secondCapture as PaymentStateHolder
                val state = holder.state
                val result = holder.result
                result.emit(holder.buildOptions())
                state.emit(PaymentsInternal.Removing)
                val error = holder.removePaymentMethod(holder.arguments.paymentMethod)
                state.emit(PaymentsInternal.Idle)
                result.emit(if (error != null) ErrorMessages.from(error) else holder.buildOptions())
                Unit
            }
            // The secondary update runs only when settings allow it and secondaryAvailable is
            // true; otherwise it counts as not attempted.
            4 -> {
                val holder = secondCapture as PaymentStateHolder
                val state = holder.state
                val result = holder.result
                result.emit(holder.buildOptions())
                state.emit(PaymentsInternal.Updating)
                val primaryResult = holder.updatePrimary()
                val secondaryResult = if (holder.settings.canUpdateSecondary() && holder.secondaryAvailable.value) {
                    holder.updateSecondary(holder.arguments.paymentMethod)
                } else {
                    null
                }
                // Example: primary failed and secondary not attempted gives the primary-failed
                // message, while primary succeeded and secondary skipped gives RefreshSucceeded.
                // Both results null means nothing was refreshed, so the refresh is skipped.
                val outcome = when {
                    primaryResult == null && secondaryResult == null -> RefreshSkipped
                    primaryResult != null && primaryResult.isFailure &&
                        secondaryResult != null && secondaryResult.isFailure ->
                        RefreshFailed(PaymentStateHolder.BOTH_FAILED_MESSAGE)
                    primaryResult != null && primaryResult.isFailure ->
                        RefreshFailed(PaymentStateHolder.PRIMARY_FAILED_MESSAGE)
                    secondaryResult != null && secondaryResult.isFailure ->
                        RefreshFailed(PaymentStateHolder.SECONDARY_FAILED_MESSAGE)
                    else -> RefreshSucceeded
                }
                // Only a full success calls onUpdated, and a failure puts its message on the
                // result stream. Idle is emitted afterwards in every case.
                when (outcome) {
                    is RefreshFailed -> result.emit(outcome.message)
                    RefreshSucceeded -> holder.onUpdated()
                    RefreshSkipped -> Unit
                }
                state.emit(PaymentsInternal.Idle)
                Unit
            }
            // Only values that differ from the previous one reach the callback.
            5 -> {
                (firstCapture as Flow<Any?>).distinctUntilChanged()
                    .collect(CallbackCollector(secondCapture as (Any?) -> Unit, 8))
                Unit
            }
            // A menu item that is not a PaymentMethodItem, or one with a null flow, leaves the
            // state untouched.
            6 -> {
                val item = (firstCapture as MenuItemModel) as? PaymentMethodItem
                item?.flow?.collect(StateUpdateCollector(secondCapture as MutableState<Any?>, 0))
                Unit
            }
            // Reads the callback from the state after the 1500 ms wait, so a callback replaced
            // during the wait is the one that runs. A false flag returns at once.
            7 -> {
                if ((firstCapture as MutableState<Boolean>).value) {
                    delay(1500L)
                    (secondCapture as MutableState<() -> Unit>).value.invoke()
                }
                Unit
            }
            // Passes the captured secret to the launcher's repository, which must be a
            // DefaultRepository.
            8 -> {
                val launcher = firstCapture as BrowserLauncher
                (launcher.repository as DefaultRepository).clientSecret(secondCapture as String)
                Unit
            }
            // Runs the captured block with the module's app-context scope and discards its result.
            9 -> {
                val block = firstCapture as suspend (Any?) -> Any?
                block((secondCapture as ModuleDefinitionScope).module.appContext.scope)
                Unit
            }
            // Before the controller reports loaded, the produced state receives one empty list
            // instead of the repository's items.
            10 -> {
                val producer = receiver as ProduceStateScope<Any?>
                val controller = secondCapture as ListController
                val source = if (controller.isLoaded.value) {
                    controller.repository().items
                } else {
                    flowOf(emptyList<Any?>())
                }
                flow(FlowSourceBlock(source, null, controller, 13))
                    .collect(ProducedStateCollector(producer, 2))
                Unit
            }
            // Variants 11 to 13 return whatever collect returns rather than Unit.
            11 -> (firstCapture as Flow<Any?>)
                .collect(ItemsCollector(secondCapture as SelectionStateHolder, 0))
            12 -> FlowTransforms.transform((firstCapture as SelectionStateHolder).events, SelectionMapper(1))
                .collect(ModelCollector(secondCapture as MenuItemModel, 0))
            13 -> (firstCapture as Flow<Any?>)
                .collect(CallbackCollector(secondCapture as SelectionCallbacks, 9))
            // Waits 50 ms and then acts only if the scope is still active. dispatched is set
            // before the callback, and the visibility map is split into keys mapped to true
            // (visible) and false (hidden).
            14 -> {
                val scope = receiver as CoroutineScope
                val batch = secondCapture as VisibilityBatch
                delay(50L)
                if (scope.isActive) {
                    batch.dispatched = true
                    val visible = batch.visibility.filter { it.value }.keys.toList()
                    val hidden = batch.visibility.filter { !it.value }.keys.toList()
                    batch.onVisibilityChanged(visible, hidden)
                }
                Unit
            }
            // Only a lookup that yields a non-null command emits a navigation event.
            15 -> {
                val handler = firstCapture as DiscoveryCallbackImpl
                val command = handler.lookup(secondCapture)
                if (command != null) {
                    handler.navigator.events.emit(LookupEvent(command))
                }
                Unit
            }
            // ShowMessageAction becomes a MessageResult, and NoAction emits nothing. A
            // SubmitAction's outcome is always emitted, with an analytics event tracked first only
            // on success.
            16 -> {
                val processor = secondCapture as ActionProcessor
                val results = processor.results
                when (val action = receiver as ScreenAction) {
                    is ShowMessageAction -> results.emit(MessageResult(action.message))
                    NoAction -> Unit
                    is SubmitAction -> {
                        val outcome = processor.handle(action)
                        if (outcome is SuccessResult) {
                            processor.analytics.track(AnalyticsEvent(4))
                        }
                        results.emit(outcome)
                    }
                }
                Unit
            }
            // Each collected value passes through a collector that shares one holder for the
            // latest value with the downstream collector.
            17 -> {
                val collector = receiver as FlowCollector<Any?>
                val latest = Ref.ObjectRef<Any?>()
                (secondCapture as Flow<Any?>).collect(LatestValueCollector(latest, collector, 8))
            }
            // Does nothing while already processing or when the current screen is not ReadyScreen.
            // Otherwise, after 50 ms, it marks processing and disables the button.
            18 -> {
                val state = receiver as CheckoutState
                val viewModel = secondCapture as CheckoutViewModel
                if (state.isProcessing || viewModel.navigation.currentScreen() !is ReadyScreen) {
                    return Unit
                }
                delay(50L)
                viewModel.setProcessing(true)
                viewModel.buttonState.value = ButtonState(false, null)
                Unit
            }
            // The success log and the failure log are independent checks on the same outcome, and
            // the failure message may stay null if neither source supplies one.
            19 -> {
                val viewModel = firstCapture as CheckoutViewModel
                val launcher = viewModel.launcherFactory.create()
                val outcome = launcher.present(StandardPaymentRequest, false)
                val enabled = secondCapture as Boolean
                if (outcome is OutcomeSuccess<*>) {
                    viewModel.logSuccess(GooglePayMethod, "google_pay", enabled)
                }
                val failure = failureOrNull(outcome)
                if (failure != null) {
                    val cause = failure.cause
                    // Falls back to the service's own error text when the failure has no message
                    val message = failure.message ?: (cause as? ServiceException)?.serviceError?.text
                    viewModel.logFailure(GooglePayMethod, "google_pay", enabled, cause, message)
                }
                Unit
            }
            // Runs the channel flow's collect function with the receiver as its producer scope.
            20 -> {
                (secondCapture as ChannelFlow<Any?>).collectToFun.invoke(receiver as ProducerScope<Any?>)
                Unit
            }
            // Collects the operator flow into the receiver collector.
            21 -> {
                (secondCapture as ChannelFlowOperator<Any?, Any?>).collect(receiver as FlowCollector<Any?>)
                Unit
            }
            // Sends each upstream value through the captured sending collector.
            22 -> {
                (firstCapture as Flow<Any?>).collect(secondCapture as SendingCollector<Any?>)
                Unit
            }
            // Emits the receiver itself as one value into the captured collector.
            23 -> {
                (secondCapture as FlowCollector<Any?>).emit(receiver)
                Unit
            }
            // The keyboard is dismissed first. When no dispatcher was captured, nothing further
            // happens.
            24 -> {
                (firstCapture as KeyboardDismisser).dismissKeyboard()
                val dispatcher = secondCapture as OnBackPressedDispatcher?
                if (dispatcher != null) {
                    dispatcher.onBackPressed()
                }
                Unit
            }
            // Dismisses the keyboard before running the captured callback.
            25 -> {
                (firstCapture as KeyboardDismisser).dismissKeyboard()
                (secondCapture as () -> Unit).invoke()
                Unit
            }
            // A thrown error becomes a failure with no message. A returned NetworkFailure keeps
            // both its message and its error, and NetworkSuccess wraps its data.
            26 -> {
                val block = secondCapture as suspend () -> NetworkResult
                val result = runCatching { block() }
                val error = result.exceptionOrNull()
                if (error == null) {
                    when (val response = result.getOrThrow()) {
                        is NetworkSuccess -> OutcomeSuccess(response.data)
                        is NetworkFailure -> OutcomeFailure(response.errorMessage, response.error)
                    }
                } else {
                    OutcomeFailure(null, error)
                }
            }
            // A failed token lookup stays a failure. mapCatching also turns an error thrown by
            // retrieve into a failure before toOutcome converts the result.
            27 -> {
                val service = firstCapture as TokenService
                val tokenResult = service.tokenStore.token()
                val secret = secondCapture as String
                toOutcome(
                    tokenResult.mapCatching { token ->
                        service.api.retrieve(token.accessToken, token.accountId, token.tokenType, secret).getOrThrow()
                    }
                )
            }
            // A captured response is used as is; only when it is null is a refresh attempted, and
            // a failed refresh returns a failure with no message.
            28 -> {
                val fetcher = secondCapture as TokenFetcher
                val response = firstCapture as TokenResponse?
                    ?: fetcher.tokenStore.refresh().getOrElse { return OutcomeFailure(null, it) }
                // A usable status yields the preferred option mapped to a wallet option, or null
                // when none matches. Any other status falls through to a full fetch.
                if (TokenChecks.isUsable(response.status)) {
                    val details = response.details
                    val option = TokenChecks.findOption(details.preferredId, details.options)
                    return OutcomeSuccess(option?.let { WalletMapping.toOption(it) })
                }
                fetcher.fetch()
            }
            else -> {
                // expiresAt is compared in seconds against the clock's milliseconds converted to
                // seconds. Example: with 400 seconds left the cached token is kept, but with 200
                // left, under the 300-second margin, a refresh runs and any error becomes a failed
                // Result.
                val store = secondCapture as TokenStore
                runCatching {
                    // Reuses the cached token unless it expires within five minutes
                    val cached = store.cachedToken?.takeIf { token ->
                        val now = store.clock().toLong().toDuration(DurationUnit.MILLISECONDS)
                        token.expiresAt - now.toLong(DurationUnit.SECONDS) >
                            5.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.SECONDS)
                    }
                    cached ?: store.refresh().getOrThrow().token
                }
            }
        }
    }
}
