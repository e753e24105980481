/*
 * Runs one of many short suspending jobs chosen by kind: collecting a flow from a screen, view
 * model or text field into a handler, emitting one event, waiting a fixed time and then firing a
 * callback, moving work onto another dispatcher, or preparing attestation while timing and
 * reporting it. Each run starts through invoke, which builds a fresh instance whose label is 0 and
 * calls invokeSuspend with a Unit result. The first pass does the setup, sets label to 1 and
 * starts the single suspending call. If that call suspends, the later resume delivers its value or
 * failure, and getOrThrow rethrows a failure. The only state is receiver, kind and label, and
 * every branch casts receiver to the type it expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.payments

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import app.actions.PendingAction
import app.attestation.AttestationStep
import app.billing.BillingScreenModel
import app.billing.CombineBlock
import app.billing.MultiCaseLambda
import app.billing.UpdateBlock
import app.bottomsheet.SheetHost
import app.cards.CardNumberCollector
import app.collectors.ValueCollector
import app.collectors.WrappingCollector
import app.common.FlowEndedException
import app.confirmation.AwaitingConfirmation
import app.confirmation.ConfirmationHandler
import app.confirmation.ConfirmationState
import app.confirmation.ConfirmationStatus
import app.connections.ConnectionsEvent
import app.connections.ConnectionsViewModel
import app.effects.SheetEffect
import app.errors.ErrorEvent
import app.errors.ErrorReporter
import app.events.PrepareEvent
import app.events.PrepareFailed
import app.events.PrepareSucceeded
import app.failures.FailureMapper
import app.forms.FormController
import app.forms.FormEvent
import app.forms.FormViewModel
import app.images.ImageResult
import app.integrity.DefaultAttestationSource
import app.listeners.ListenerHost
import app.listeners.ResumingListener
import app.loaders.Loader
import app.media.UriHandler
import app.notices.ActionNotice
import app.observers.StateObserver
import app.reporting.ReportEvent
import app.requests.RequestHandler
import app.screens.ScreenController
import app.screens.StateCollector
import app.sessions.SessionObserver
import app.sheet.SheetViewModel
import app.signals.ConnectionsSignal
import app.sources.EventSource
import app.state.StateChange
import app.streams.StateStream
import app.checkout.DeferredTask
import app.taptoadd.DelayedCallback
import app.checkout.PaymentFlowHost
import app.tasks.TaskInput
import app.timing.DefaultDurationTracker
import app.timing.DurationTracker
import app.timing.TimedEvent
import app.verification.VerificationController
import app.verification.VerificationModel
import app.work.TrackedOperation
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.view.CardNumberEditText
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.medialibrary.next.objects.asset.Asset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Several suspend lambda bodies in one class: [kind] selects the body, [receiver] is the object it captured.
// Suspending calls are started with this block as their continuation, so a resume re-enters invokeSuspend with label 1.
class SuspendBlock(
    @JvmField val receiver: Any,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step counter for invokeSuspend. It is 0 before the first pass and 1 once the suspending call
     * has been started. No branch has more than one suspension point, so 0 and 1 are the only
     * valid values, and any other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Gives each run its own instance with label 0, copying receiver and kind and binding the new
     * completion. The value argument is ignored. Nested blocks built with a null completion, as in
     * kind 13, still run correctly because the coroutine machinery goes through create with a real
     * completion before any body runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendBlock(receiver, completion as Continuation<Any?>, kind)

    /**
     * Entry point as a two-argument suspend function. p1 is discarded and p2 must be the caller's
     * Continuation, or the cast throws ClassCastException. The body starts on a new instance, so
     * calling invoke twice never shares a label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    /**
     * On the first pass result is success(Unit). On the second pass it carries what the suspending
     * call produced, and a failure there, including cancellation, is rethrown by getOrThrow before
     * any follow-up work.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Collects the tap-to-add navigator's screen flow. collectLatest cancels the
            // CollectBlock handler still running for an older screen when a newer one arrives.
            // Unit is returned only after the flow completes.
            0 -> {
                val self = receiver as TapToAddActivity
                if (label == 0) {
                    result.getOrThrow()
                    val screen = self.tapToAddNavigator.screen
                    val action = CollectBlock(self, null, 0)
                    label = 1
                    // label is set to 1 before the call starts, so a resume that arrives while the
                    // call is still running lands in the label 1 branch and not in this setup
                    // branch again.
                    if (suspend { screen.collectLatest(action as suspend (Any?) -> Unit) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the host's events with collectLatest and a kind 5 CollectBlock. The host's
            // source must be an EventSource, otherwise the cast throws ClassCastException before
            // anything is collected.
            1 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as PaymentFlowHost
                    val events = (self.source as EventSource).events
                    val action = CollectBlock(self, null, 5)
                    label = 1
                    if (suspend { events.collectLatest(action as suspend (Any?) -> Unit) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Unlike most branches, this one passes the handler's own return value through. If run
            // finishes without suspending, that value is returned directly. If it suspends, the
            // value arrives on resume and getOrThrow returns it as the body's result.
            2 -> {
                return if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as DeferredTask
                    val handler = self.handler as TaskHandler
                    val input = self.input as TaskInput
                    label = 1
                    suspend { handler.run(input) }.startCoroutineUninterceptedOrReturn(this)
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Waits 1000 ms through kotlinx delay, then calls the DelayedCallback held by the
            // receiver. Because delay is cancellable, a cancelled wait resumes with a
            // CancellationException that getOrThrow rethrows, so the callback never fires.
            3 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ((receiver as com.google.firebase.messaging.t).e_3 as DelayedCallback).invoke()
                return Unit
            }
            // Same wait-then-act pattern with 2500 ms, after which the PendingAction receiver is
            // invoked. Cancellation during the wait skips the action.
            4 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if (suspend { delay(2500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver as PendingAction).invoke()
                return Unit
            }
            // Reports the event and updates the state synchronously before the effect emit can
            // suspend, so both happen exactly once. A resume with label 1 skips straight to the
            // end and does not repeat them.
            5 -> {
                val self = receiver as SheetViewModel
                if (label == 0) {
                    result.getOrThrow()
                    self.reporter.report(ReportEvent(SheetViewModel.SOURCE, 12))
                    self.updateState(StateChange(8))
                    label = 1
                    // Suspends until a SheetEffect with a null argument has been emitted into the
                    // effects flow.
                    if (suspend { self.effects.flow.emit(SheetEffect(null)) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the session config's updates into a kind 0 StateCollector. This branch
            // never returns a value: the first pass always returns the suspended marker, and
            // re-entry with label 1 ends in a throw built from the resumed value.
            6 -> {
                val self = receiver as ScreenController
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result.value)
                }
                result.getOrThrow()
                val updates = self.interactor.session().config.updates
                val collector = StateCollector(self, 0)
                label = 1
                // The value returned by this start is ignored; the suspended marker is returned in
                // every case.
                suspend { updates.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            // Collects the flow obtained from the field's E member into a kind 0
            // CardNumberCollector. If that collection ever completes, FlowEndedException is
            // thrown, so this body has no normal completion.
            7 -> {
                val self = receiver as CardNumberEditText
                if (label == 0) {
                    result.getOrThrow()
                    val flow = self.E.b()
                    val collector = CardNumberCollector(self, 0)
                    label = 1
                    if (suspend { flow.collect(collector) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw FlowEndedException(0)
            }
            // Emits one ConnectionsEvent carrying the DEFAULT signal. Unit is returned once emit
            // has returned, immediately or after a resume.
            8 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val events = (receiver as ConnectionsViewModel).events
                    val event = ConnectionsEvent(ConnectionsSignal.DEFAULT)
                    label = 1
                    if (suspend { events.emit(event) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // The f value must be a ConnectionsViewModel. Its state is collected into a kind 4
            // StateCollector bound to the activity, and completion of the collection is turned
            // into FlowEndedException.
            9 -> {
                val self = receiver as FinancialConnectionsSheetLiteActivity
                if (label == 0) {
                    result.getOrThrow()
                    val state = (self.f.value as ConnectionsViewModel).state
                    val collector = StateCollector(self, 4)
                    label = 1
                    if (suspend { state.collect(collector) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw FlowEndedException(0)
            }
            // Emits FormEvent.DEFAULT into the form view model's events and finishes with Unit
            // after emit returns.
            10 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val events = (receiver as FormViewModel).events
                    label = 1
                    if (suspend { events.emit(FormEvent.DEFAULT) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the controller's updates into a kind 5 StateCollector. As in kinds 7 and 9,
            // a collection that completes ends in FlowEndedException.
            11 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as FormController
                    val updates = self.updates
                    val collector = StateCollector(self, 5)
                    label = 1
                    if (suspend { updates.collect(collector) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw FlowEndedException(0)
            }
            // Runs the operation's block and turns its outcome into an ImageResult instead of
            // letting it throw. A failure of the block, on either pass, is caught into failure.
            // The start-time getOrThrow on the first pass stays outside the try.
            12 -> {
                var value: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val block = (receiver as TrackedOperation).block
                        label = 1
                        // The block must be a suspend function with no parameters. It runs with
                        // this instance as its continuation, so a suspended block resumes this
                        // branch with label 1.
                        value = (block as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A Bitmap or null value returns ImageResult(value, null). A value of another type
                // fails the cast, and that ClassCastException becomes the error. With a block
                // failure, the try is skipped and failure is used.
                val error = failure ?: try {
                    return ImageResult(value as Bitmap?, null)
                } catch (e: Throwable) {
                    e
                }
                // A CodedException is kept as it is and anything else is wrapped. For example, an
                // IOException from the block gives ImageResult(null,
                // UnexpectedException(IOException)), and a block that returns null gives
                // ImageResult(null, null).
                return ImageResult(null, if (error is CodedException) error else UnexpectedException(error))
            }
            // Runs the asset's e object on Dispatchers.IO as a nested SuspendBlock of kind 16 or
            // 17. withContext keeps this coroutine suspended until the nested block finishes, so
            // Unit here means the Uri has been handled.
            13 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val operation = (receiver as Asset).e
                    label = 1
                    // kind 3 selects branch 16, which uses primary as the UriHandler and extra as
                    // the Uri. Any other kind value selects branch 17, which uses secondary as the
                    // handler and primary as the Uri. In both cases the object must be an
                    // app.common.UriOperation.
                    val outcome = when (operation.kind) {
                        3 -> suspend {
                            withContext(
                                Dispatchers.IO,
                                SuspendBlock(operation, null, 16) as suspend CoroutineScope.() -> Any?
                            )
                        }.startCoroutineUninterceptedOrReturn(this)
                        else -> suspend {
                            withContext(
                                Dispatchers.IO,
                                SuspendBlock(operation, null, 17) as suspend CoroutineScope.() -> Any?
                            )
                        }.startCoroutineUninterceptedOrReturn(this)
                    }
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs a kind 7 ContextBlock in the handler's workContext. The caller stays suspended
            // until that block ends, and the block's result is discarded.
            14 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as RequestHandler
                    label = 1
                    if (suspend {
                            withContext(
                                self.workContext,
                                ContextBlock(self, null, 7) as suspend CoroutineScope.() -> Any?
                            )
                        }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits one second, then clears a stale awaiting-confirmation state. The wait uses a
            // Duration, so it resumes with CancellationException if the coroutine is cancelled,
            // and the check is then skipped.
            15 -> {
                val self = receiver as ConfirmationHandler
                if (label == 0) {
                    result.getOrThrow()
                    val timeout = 1.toDuration(DurationUnit.SECONDS)
                    label = 1
                    if (suspend { delay(timeout) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The state is reset to None only when a stored entry exists, its id equals the
                // current id and it is not done. For example, stored id A with done false and
                // current id A resets the state. When current is null, the stored id is compared
                // against null, so the check passes only if the stored id is also null.
                val displayable = self.stateStore.read("AwaitingConfirmationResult") as AwaitingConfirmation?
                if (displayable != null) {
                    val current = self.current
                    if (displayable.id == current?.id && !displayable.done) {
                        self.updateState(ConfirmationState(ConfirmationStatus.None))
                    }
                }
                return Unit
            }
            // Awaits handle on the operation's primary UriHandler with the Uri from extra. The
            // handler's result is dropped.
            16 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as app.common.UriOperation
                    val handler = self.primary as UriHandler
                    val uri = self.extra as Uri
                    label = 1
                    if (suspend { handler.handle(uri) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Awaits handle with the roles swapped compared with kind 16: secondary is the handler
            // and primary is the Uri.
            17 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as app.common.UriOperation
                    val handler = self.secondary as UriHandler
                    val uri = self.primary as Uri
                    label = 1
                    if (suspend { handler.handle(uri) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Prepares attestation while timing it. The timer is started and STARTED is recorded
            // only on the first pass, before the call can suspend, so a resume does not restart
            // them. prepare returns a Result, either directly or as the resumed value, and it is
            // cast back on the second pass.
            18 -> {
                val self = receiver as AttestationStep
                val operation = self.operation
                val prepareResult: Result<*>
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    prepareResult = result.getOrThrow() as Result<*>
                } else {
                    result.getOrThrow()
                    // start takes the tracker as a DurationTracker, while end below needs a
                    // DefaultDurationTracker. A tracker of another type fails only when the
                    // prepare outcome is recorded.
                    DurationTracker.start(operation.tracker as DurationTracker, TimedEvent.PrepareAttestation)
                    operation.record(PrepareEvent.STARTED)
                    val source = self.attestation as DefaultAttestationSource
                    label = 1
                    val outcome = suspend { source.prepare() }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    prepareResult = outcome as Result<*>
                }
                // A Result is either a success or a failure, so exactly one of these two blocks
                // ends the PrepareAttestation timer and records an event. Only a failure is also
                // passed to the error reporter, mapped by FailureMapper.
                if (prepareResult.isSuccess) {
                    val tracker = operation.tracker as DurationTracker
                    val elapsed = (tracker as DefaultDurationTracker).end(TimedEvent.PrepareAttestation)
                    operation.record(PrepareSucceeded(TrackedOperation.elapsed(elapsed), 0))
                }
                val prepareFailure = prepareResult.exceptionOrNull()
                if (prepareFailure != null) {
                    val tracker = operation.tracker as DurationTracker
                    val elapsed = (tracker as DefaultDurationTracker).end(TimedEvent.PrepareAttestation)
                    operation.record(PrepareFailed(prepareFailure, TrackedOperation.elapsed(elapsed), 0))
                    ErrorReporter.report(
                        self.errorReporter,
                        ErrorEvent.INTENT_CONFIRMATION_HANDLER_ATTESTATION_FAILED_TO_PREPARE,
                        FailureMapper.from(prepareFailure), null, 4
                    )
                }
                return Unit
            }
            // Waits 1500 ms and then runs the notice's action. A cancelled wait rethrows and skips
            // the action.
            19 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if (suspend { delay(1500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver as ActionNotice).action.invoke()
                return Unit
            }
            // combine emits only after both primaryState and secondaryState have produced a value,
            // and then on every change of either one, each time merging them through a kind 0
            // CombineBlock. collectLatest cancels an UpdateBlock still running for older inputs.
            20 -> {
                val self = receiver as BillingScreenModel
                if (label == 0) {
                    result.getOrThrow()
                    val combined = self.primaryState.combine(
                        self.secondaryState,
                        CombineBlock(self, null, 0) as suspend (Any?, Any?) -> Any?
                    )
                    val action = UpdateBlock(self, null, 0)
                    label = 1
                    if (suspend { combined.collectLatest(action as suspend (Any?) -> Unit) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the observer's StateStream through a WrappingCollector around a kind 7
            // StateCollector. The first pass returns the suspended marker whatever collect
            // returned, and Unit is returned only after a resume with label 1.
            21 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as StateObserver
                    val source = self.source as StateStream
                    val collector = StateCollector(self, 7)
                    label = 1
                    suspend { source.collect(WrappingCollector(collector, 4)) }
                        .startCoroutineUninterceptedOrReturn(this)
                    return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Scrolls back by the current offset. For example, a value of 340 gives
            // scrollBy(-340f), bringing the position toward 0. The branch finishes after scrollBy
            // returns.
            22 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as ScrollState
                    label = 1
                    if (suspend { self.scrollBy((0 - self.value).toFloat()) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits 250 ms and then sets the float state to 0. If the wait is cancelled, the state
            // keeps its old value.
            23 -> {
                if (label == 0) {
                    result.getOrThrow()
                    label = 1
                    if (suspend { delay(250L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val self = receiver as MutableFloatState
                self.floatValue = 0.0f
                return Unit
            }
            // Suspends until the call on the host's sheetState returns. A failure it resumes with
            // is rethrown by getOrThrow.
            24 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val sheetState = (receiver as SheetHost).sheetState
                    label = 1
                    if (suspend { sheetState.d() }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the session observer's updates with collectLatest. A newer update cancels
            // the kind 14 CollectBlock still handling an older one.
            25 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as SessionObserver
                    val updates = self.updates as StateStream
                    val action = CollectBlock(self, null, 14)
                    label = 1
                    if (suspend { updates.collectLatest(action as suspend (Any?) -> Unit) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Suspends until something resumes the continuation held by the ResumingListener. The
            // listener is added to the registry before the suspension, and cancellation runs a
            // kind 1 MultiCaseLambda built with the same host and listener. The resumed value is
            // discarded.
            26 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as ListenerHost
                    label = 1
                    val outcome = suspend {
                        suspendCancellableCoroutine<Any?> { cancellable ->
                            val valueCallback = ResumingListener(cancellable, self, self)
                            self.registry.add(valueCallback)
                            cancellable.invokeOnCancellation(
                                MultiCaseLambda(self, valueCallback, 1) as (Throwable?) -> Unit
                            )
                        }
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Awaits the loader's load and ends with Unit. Any failure of load is rethrown on
            // resume.
            27 -> {
                if (label == 0) {
                    result.getOrThrow()
                    val self = receiver as Loader
                    label = 1
                    if (suspend { self.load() }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the event bus flow into a kind 10 StateCollector, on the same terms as kind
            // 6: the first pass always returns the suspended marker, and re-entry with label 1
            // ends in a throw.
            28 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result.value)
                }
                result.getOrThrow()
                val self = receiver as VerificationModel
                val flow = self.eventBus.flow
                val collector = StateCollector(self, 10)
                label = 1
                suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result.value)
                }
                result.getOrThrow()
                val self = receiver as VerificationController
                val states = self.states
                val collector = ValueCollector(self, 1)
                label = 1
                suspend { states.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
        }
    }
}
