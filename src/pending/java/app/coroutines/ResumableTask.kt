/*
 * Runs one of thirty coroutine bodies chosen by kind, each casting target to the type that body
 * needs, with a single label field recording where a suspended body picks up again. invoke copies
 * the task through create, which keeps target and kind but binds the new completion, and starts
 * the copy with Unit. The coroutine machinery then re-enters invokeSuspend on that copy with each
 * resumed result. Most bodies start one collect, join, load or emit on target and return Unit once
 * it finishes. Kind 3 returns a wrapped mapped result, kind 5 forwards a select outcome into
 * another continuation, kind 14 waits on a drawable callback, and the last kind batches
 * file-watcher changes into change events.
 */
package app.coroutines

import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.os.bundleOf
import app.actions.EmptyAction
import app.async.JobWatcher
import app.async.ViewModelB
import app.attestation.ViewModelJ
import app.bankaccount.ViewModelI
import app.bits.BitFlags
import app.blocks.CapturingBlock
import app.blocks.TargetBlock
import builtins.DisposeCallback
import app.concurrent.CancellableContinuation
import app.concurrent.CoroutineHelpers
import app.concurrent.DispatcherRegistry
import app.concurrent.ExceptionalCompletion
import app.concurrent.TaskDispatcher
import app.concurrent.TaskScope
import app.config.ConfigDao
import app.contexts.ExecutionContext
import app.continuations.SuspendLambda
import app.delegates.DrawableCallback
import app.di.ConfirmationViewModel
import app.di.ViewModelHolderA
import app.di.ViewModelHolderD
import app.di.ViewModelHolderM
import app.dispatch.RoutedContinuation
import app.errors.IllegalStateError
import app.events.EventSink
import app.exceptions.ChangeRecord
import app.exceptions.FileEntry
import app.exceptions.WatchFlags
import app.flowimpl.NoOpCollector
import app.flows.DataFlow
import app.flows.MutableStateStream
import app.flows.SharedStream
import app.flows.StreamOperators
import app.forms.FormActivityStateHelper
import app.handlers.OwnerCollector
import app.holders.HolderO
import app.jobs.StoreBlock
import app.listing.ListMapper
import app.mapping.MappedStream
import app.modules.ModuleEmitter
import app.payments.flow.ErrorResult
import app.payments.flow.Launcher
import app.presenters.PresenterF
import app.providers.ProviderW
import accounts.ui.MultiLambda
import app.relays.ActivityCollector
import app.relays.RelayCollector
import app.repository2.StateE
import app.repository2.StateG
import app.results.FailureValue
import app.results.ResultBox
import app.scheduling.IoScheduler
import app.scheduling.SharedScheduler
import app.selection.RegistrationState
import app.selection.SelectOperation
import app.selection.SelectState
import app.session.tasks.Payload
import app.session.tasks.RepositoryHolder
import app.state.StateController
import app.store.StateStore
import app.store.StoredState
import app.time.Durations
import app.util.AppUtils
import app.wrapping.ResultWrapping
import com.google.android.gms.tasks.Task
import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import expo.modules.filesystem.FileSystemWatcher
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One coroutine body per kind, all sharing a single state machine class.
class ResumableTask(
    val target: Any,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<TaskScope?, Continuation<Any?>?, Any?> {
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and 1 after the first
     * suspending call. Only kind 7 uses 2, for its second suspension. Any other value reaching a
     * body makes it throw IllegalStateException, because the body was resumed without ever being
     * started.
     */
    var label: Int = 0

    /**
     * value is ignored. Every branch builds a new instance with the same target and kind, so a
     * copy never shares label progress with the instance it came from. A kind outside 0..28, for
     * example 31, becomes kind 29 in the copy, which is the file-watcher body.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> = when (kind) {
        0 -> ResumableTask(target, completion as Continuation<Any?>?, 0)
        1 -> ResumableTask(target, completion as Continuation<Any?>?, 1)
        2 -> ResumableTask(target, completion as Continuation<Any?>?, 2)
        3 -> ResumableTask(target, completion as Continuation<Any?>?, 3)
        4 -> ResumableTask(target, completion as Continuation<Any?>?, 4)
        5 -> ResumableTask(target, completion as Continuation<Any?>?, 5)
        6 -> ResumableTask(target, completion as Continuation<Any?>?, 6)
        7 -> ResumableTask(target, completion as Continuation<Any?>?, 7)
        8 -> ResumableTask(target, completion as Continuation<Any?>?, 8)
        9 -> ResumableTask(target, completion as Continuation<Any?>?, 9)
        10 -> ResumableTask(target, completion as Continuation<Any?>?, 10)
        11 -> ResumableTask(target, completion as Continuation<Any?>?, 11)
        12 -> ResumableTask(target, completion as Continuation<Any?>?, 12)
        13 -> ResumableTask(target, completion as Continuation<Any?>?, 13)
        14 -> ResumableTask(target, completion as Continuation<Any?>?, 14)
        15 -> ResumableTask(target, completion as Continuation<Any?>?, 15)
        16 -> ResumableTask(target, completion as Continuation<Any?>?, 16)
        17 -> ResumableTask(target, completion as Continuation<Any?>?, 17)
        18 -> ResumableTask(target, completion as Continuation<Any?>?, 18)
        19 -> ResumableTask(target, completion as Continuation<Any?>?, 19)
        20 -> ResumableTask(target, completion as Continuation<Any?>?, 20)
        21 -> ResumableTask(target, completion as Continuation<Any?>?, 21)
        22 -> ResumableTask(target, completion as Continuation<Any?>?, 22)
        23 -> ResumableTask(target, completion as Continuation<Any?>?, 23)
        24 -> ResumableTask(target, completion as Continuation<Any?>?, 24)
        25 -> ResumableTask(target, completion as Continuation<Any?>?, 25)
        26 -> ResumableTask(target, completion as Continuation<Any?>?, 26)
        27 -> ResumableTask(target, completion as Continuation<Any?>?, 27)
        28 -> ResumableTask(target, completion as Continuation<Any?>?, 28)
        else -> ResumableTask(target, completion as Continuation<Any?>?, 29)
    }

    /**
     * A fresh copy is run instead of this instance so that repeated invocations each start at
     * label 0. For the listed kinds the body's return value is discarded and COROUTINE_SUSPENDED
     * is reported. The remaining kinds pass through whatever invokeSuspend returns, either Unit, a
     * value, or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: TaskScope?, p2: Continuation<Any?>?): Any? {
        val task = create(p1, p2) as ResumableTask
        return when (kind) {
            // These bodies never complete normally.
            6, 9, 10, 11, 13, 18, 23, 25, 28 -> {
                task.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Every branch follows the same order: check result for a failure, set label, then make the
     * suspending call. If that call returns COROUTINE_SUSPENDED, the branch returns it, and the
     * next invocation arrives with the call's outcome in result and takes the label-1 branch.
     * Setting label after the call would send that resumption back into label 0 and repeat the
     * call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Reads a change token for owner.mediaType on IoScheduler.instance through
            // CapturingBlock. It sends mediaLibraryDidChange with hasIncrementalChanges false only
            // when the token differs from the stored one. Example: lastChangeToken 5 and a read of
            // 7 stores 7 and emits once; a second read of 7 emits nothing.
            0 -> {
                val owner = target as MediaLibraryObserver
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                    value = result
                } else {
                    AppUtils.throwOnFailure(result)
                    val mediaType = owner.mediaType
                    label = 1
                    val defaultScheduler: SharedScheduler = DispatcherRegistry.defaultDispatcher
                    // value is either the block's result returned directly or COROUTINE_SUSPENDED.
                    // In the second case the same number arrives later as result on the label-1
                    // path.
                    value = CoroutineHelpers.withContext(IoScheduler.instance, CapturingBlock(owner, mediaType, null, 9), this)
                    if (value === suspended) return suspended
                }
                // The result must be a Number; a non-number fails here with ClassCastException.
                val longValue = (value as Number).toLong()
                // The token is stored before the event is sent, so a body that reruns after the
                // event compares against the new value.
                if (longValue != owner.lastChangeToken) {
                    owner.lastChangeToken = longValue
                    val emitter: EventSink = owner.module.emitter as ModuleEmitter
                    emitter.sendEvent("mediaLibraryDidChange", bundleOf(Pair("hasIncrementalChanges", false)))
                }
                return Unit
            }
            // Drains the DataFlow into NoOpCollector and returns Unit only once collect returns.
            // Nothing is done with the collected values here.
            1 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val flow = target as DataFlow
                    label = 1
                    if (flow.collect(NoOpCollector.instance, this) === suspended) return suspended
                }
                return unit
            }
            // Takes owner.l().stateFlow, wraps it in MappedStream with 3, passes it through
            // StreamOperators.distinctValues, and collects it into an OwnerCollector for owner
            // wrapped in RelayCollector. Unit is returned only when collection ends.
            2 -> {
                val unit = Unit
                val owner = target as FinancialConnectionsSheetNativeActivity
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val stateFlow = owner.l().stateFlow
                    val flow = StreamOperators.distinctValues(MappedStream(stateFlow, 3))
                    val collector = OwnerCollector(owner, 11)
                    label = 1
                    if (flow.collect(RelayCollector(collector, 4), this) === suspended) return suspended
                }
                return unit
            }
            // Fetches from the holder's repository and, unless the outcome is a FailureValue, maps
            // the payload's items with a flag taken from payload.mode. The mapped list or the
            // failure is passed to ResultWrapping.wrap.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                    // On resumption the outcome arrives inside a ResultBox and is unwrapped. The
                    // direct-return path uses the fetch result as it is.
                    outcome = (result as ResultBox).value
                } else {
                    AppUtils.throwOnFailure(result)
                    val repository = (target as RepositoryHolder).repository
                    label = 1
                    outcome = repository.fetch(this)
                    if (outcome === suspended) return suspended
                }
                // A FailureValue skips mapping and reaches wrap unchanged.
                if (outcome !is FailureValue) {
                    // Anything thrown while casting or mapping, such as items not being a List,
                    // becomes a failure value through createFailure. The error is returned in that
                    // form instead of escaping the coroutine.
                    try {
                        val payload = outcome as Payload
                        val enabled = ListMapper.isEnabled(payload.mode)
                        outcome = ListMapper.map(payload.data.items as List<*>, enabled)
                    } catch (error: Throwable) {
                        outcome = AppUtils.createFailure(error)
                    }
                }
                return ResultWrapping.wrap(outcome)
            }
            // Reads the stored state on the store's own ExecutionContext and calls owner.refresh
            // when there is no stored state or its version differs. Example: owner.version 3 with
            // a stored version 3 does nothing, while a stored version 4 or null refreshes.
            4 -> {
                val owner = target as StateController
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                    value = result
                } else {
                    AppUtils.throwOnFailure(result)
                    val store = owner.store as StateStore
                    label = 1
                    value = CoroutineHelpers.withContext(store.context as ExecutionContext, StoreBlock(store, null, 8), this)
                    if (value === suspended) return suspended
                }
                val state = value as StoredState?
                if (state == null || owner.version != state.version) {
                    owner.refresh()
                }
                return Unit
            }
            // Runs the select attached to owner and delivers its value or error to
            // owner.continuation. This body itself always ends by returning Unit.
            5 -> {
                val unit = Unit
                val owner = target as SelectOperation
                val continuation = owner.continuation
                val suspended = COROUTINE_SUSPENDED
                // Resume mode handed to resumeImpl only when the continuation is already routed
                // through the same dispatcher as its context.
                val undispatchedMode = 4
                var value: Any? = null
                var failure: Throwable? = null
                // On resumption a failure carried in result is caught and stored instead of
                // thrown, so it can be forwarded to the waiting continuation below.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        AppUtils.throwOnFailure(result)
                        value = result
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    AppUtils.throwOnFailure(result)
                    try {
                        label = 1
                        // The select state decides the entry point: a RegistrationState goes to
                        // resumeRegistered, and any other state goes to runSelect.
                        value = if (SelectState.stateUpdater.get(owner) is RegistrationState) {
                            owner.resumeRegistered(this)
                        } else {
                            owner.runSelect(this)
                        }
                        if (value === suspended) return suspended
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // With a TaskDispatcher in the context, the failure is delivered through
                // resumeImpl as an ExceptionalCompletion. The mode is 4 only if the delegate is a
                // RoutedContinuation whose dispatcher is that same dispatcher; otherwise it is the
                // continuation's own resumeMode. A delegate that is not routed gives null, which
                // never equals the non-null dispatcher.
                if (failure != null) {
                    val dispatcher = continuation.context.get(TaskDispatcher.Key) as TaskDispatcher?
                    if (dispatcher != null) {
                        val delegate = continuation.delegate
                        val routed: RoutedContinuation? = if (delegate is RoutedContinuation) delegate else null
                        continuation.resumeImpl(
                            ExceptionalCompletion(failure, false),
                            if (routed?.dispatcher != dispatcher) continuation.resumeMode else undispatchedMode,
                            null,
                        )
                        return unit
                    }
                    // Without a TaskDispatcher the failure is wrapped by createFailure and passed
                    // to resumeWith.
                    continuation.resumeWith(AppUtils.createFailure(failure))
                    return unit
                }
                // On success the value goes through resumeUndispatched when the context has a
                // TaskDispatcher, and through plain resumeWith otherwise.
                val dispatcher = continuation.context.get(TaskDispatcher.Key) as TaskDispatcher?
                if (dispatcher != null) {
                    continuation.resumeUndispatched(dispatcher, value)
                } else {
                    continuation.resumeWith(value)
                }
                return unit
            }
            // Collects effects.upstream into an OwnerCollector for owner. If collect ever returns,
            // or the body resumes at label 1 without a failure, it throws IllegalStateError(0), so
            // it has no normal completion.
            6 -> {
                val owner = target as GooglePayLauncherActivity
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val companionValue = GooglePayLauncherActivity.n
                    val effects = owner.l().effects
                    val collector = OwnerCollector(owner, 12)
                    label = 1
                    if (effects.upstream.collect(collector, this) === suspended) return suspended
                }
                throw IllegalStateError(0)
            }
            // Launches a task at most once per saved state. It creates the task, emits it to
            // owner.tasks when creation succeeded, and reports ErrorResult to owner.errors when it
            // failed. Label 2 is the resumption after a suspended emit and simply returns Unit.
            7 -> {
                val owner = target as Launcher
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        AppUtils.throwOnFailure(result)
                        return Unit
                    }
                    AppUtils.throwOnFailure(result)
                    outcome = (result as ResultBox).value
                } else {
                    AppUtils.throwOnFailure(result)
                    // Only an exact true stops the launch; a missing key or false both continue to
                    // createTask.
                    if (owner.savedState.get("has_launched") == true) return Unit
                    label = 1
                    outcome = Launcher.createTask(owner, this)
                    if (outcome === suspended) return suspended
                }
                // exceptionOf yields the creation error, or null when outcome holds a Task. Only
                // in the null case is outcome cast to Task and emitted.
                val error = ResultBox.exceptionOf(outcome)
                if (error == null) {
                    val task = outcome as Task<*>
                    val tasks = owner.tasks
                    label = 2
                    if (tasks.emit(task, this) === suspended) return suspended
                } else {
                    owner.errors.accept(ErrorResult(error))
                }
                return Unit
            }
            // Collects owner.model.events into an OwnerCollector for owner and returns Unit when
            // collection ends.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as ViewModelHolderM
                    val events = owner.model.events
                    val collector = OwnerCollector(owner, 14)
                    label = 1
                    if (events.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Kinds 9, 10, 11, 13, 18, 23, 25 and 28 share this shape. They start a collect,
            // ignore its return value and report COROUTINE_SUSPENDED. A later resume at label 1
            // ends by throwing the value androidx.activity.b_2.h builds from result.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val owner = target as ViewModelHolderA
                val state = owner.model.state
                val collector = OwnerCollector(owner, 15)
                label = 1
                (state.source as MutableStateStream).collect(collector, this)
                return suspended
            }
            // Same shape as kind 9, collecting the ConfirmationViewModel's state source into an
            // OwnerCollector tagged 16.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val owner = target as ConfirmationViewModel
                val state = owner.model.state
                val collector = OwnerCollector(owner, 16)
                label = 1
                (state.source as MutableStateStream).collect(collector, this)
                return suspended
            }
            // Same shape as kind 9, for a ViewModelHolderD with collector tag 17.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val owner = target as ViewModelHolderD
                val state = owner.model.state
                val collector = OwnerCollector(owner, 17)
                label = 1
                (state.source as MutableStateStream).collect(collector, this)
                return suspended
            }
            // Hands owner.model.state and a TargetBlock for owner to collectLatestValues. Unit is
            // returned once that call completes.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as FormActivityStateHelper
                    val state = owner.model.state
                    val block = TargetBlock(owner, null, 22)
                    label = 1
                    if (StreamOperators.collectLatestValues(state, block, this) === suspended) return suspended
                }
                return Unit
            }
            // Fails fast with UninitializedPropertyAccessException when owner.o is still null.
            // Otherwise it collects that helper's effects into an OwnerCollector for owner and
            // always reports suspension.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val owner = target as FormActivity
                val helper = owner.o
                    ?: throw UninitializedPropertyAccessException("lateinit property formActivityStateHelper has not been initialized")
                val effects = helper.effects
                val collector = OwnerCollector(owner, 19)
                label = 1
                effects.collect(collector, this)
                return suspended
            }
            // Suspends until the drawable's new callback resumes the waiter, and returns the value
            // passed to it.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = suspended
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                    value = result
                } else {
                    AppUtils.throwOnFailure(result)
                    val drawable = target as Drawable
                    label = 1
                    val waiter = CancellableContinuation(1, com.google.android.gms.internal.auth.o.v(this))
                    // Cancellability is set up before the callback is installed, so the waiter can
                    // be cancelled once any resumption path exists.
                    waiter.initCancellability()
                    // The callback must be in place before invalidateSelf, which on Android asks
                    // the drawable's current callback to invalidate. Called first, that request
                    // would go to whatever callback was set before.
                    drawable.callback = DrawableCallback(waiter)
                    drawable.invalidateSelf()
                    // On cancellation, DisposeCallback is run with the drawable.
                    waiter.invokeOnCancellation(DisposeCallback(drawable, 16))
                    // getResult gives COROUTINE_SUSPENDED while the waiter is still pending. value
                    // then stays COROUTINE_SUSPENDED, and the later resumption delivers the real
                    // value through the label-1 branch.
                    val outcome = waiter.getResult()
                    if (outcome !== suspended) value = outcome
                }
                return value
            }
            // Waits for the ConfigDao's loader to finish load and then returns Unit.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val loader = (target as ConfigDao).loader
                    label = 1
                    if (loader.load(this) === suspended) return suspended
                }
                return Unit
            }
            // Collects the events of the ViewModelJ held in owner.l into an OwnerCollector for
            // owner. The first pass returns outcome, which still holds COROUTINE_SUSPENDED
            // whatever collectFrom returned. A resumption at label 1 returns Unit.
            16 -> {
                val owner = target as AttestationActivity
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                    outcome = Unit
                } else {
                    AppUtils.throwOnFailure(result)
                    val events = (owner.l.value as ViewModelJ).events
                    val collector = OwnerCollector(owner, 21)
                    label = 1
                    SharedStream.collectFrom(events, collector, this)
                }
                return outcome
            }
            // Runs ViewModelJ.start for the owner and returns Unit after it completes.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as ViewModelJ
                    label = 1
                    if (ViewModelJ.start(owner, this) === suspended) return suspended
                }
                return Unit
            }
            // Same shape as kind 9, collecting the events of the ViewModelI held in owner.m.
            18 -> {
                val owner = target as CollectBankAccountActivity
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val companionValue = CollectBankAccountActivity.n
                val events = (owner.m.value as ViewModelI).events
                val collector = OwnerCollector(owner, 22)
                label = 1
                events.collect(collector, this)
                return suspended
            }
            // Runs ViewModelI.start for the owner and returns Unit after it completes.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as ViewModelI
                    label = 1
                    if (ViewModelI.start(owner, this) === suspended) return suspended
                }
                return Unit
            }
            // Collects the ProviderW's updates into an OwnerCollector for the HolderO and returns
            // Unit when the flow ends.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as HolderO
                    val flow = (owner.provider as ProviderW).updates
                    val collector = OwnerCollector(owner, 23)
                    label = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Returns Unit only after the ViewModelB's job has been joined.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val job = (target as ViewModelB).job
                    label = 1
                    if (job.join(this) === suspended) return suspended
                }
                return Unit
            }
            // Same as kind 21, joining the JobWatcher's job.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val job = (target as JobWatcher).job
                    label = 1
                    if (job.join(this) === suspended) return suspended
                }
                return Unit
            }
            // Same shape as kind 9, but it uses SharedStream.collectFrom with an ActivityCollector
            // instead of collect.
            23 -> {
                val owner = target as IntentConfirmationChallengeActivity
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val companionValue = IntentConfirmationChallengeActivity.m
                val effects = owner.k().effects
                val collector = ActivityCollector(owner, 2)
                label = 1
                SharedStream.collectFrom(effects, collector, this)
                return suspended
            }
            // Applies the MultiLambda reducer to owner through update before emitting EmptyAction
            // to the navigator. The state change is therefore made before the navigation event is
            // sent.
            24 -> {
                val owner = target as PresenterF
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val reducer = MultiLambda(29)
                    val pane = PresenterF.pane
                    owner.update(reducer)
                    val events = owner.navigator.events
                    val action = EmptyAction(null)
                    label = 1
                    if (events.emit(action, this) === suspended) return suspended
                }
                return Unit
            }
            // Same shape as kind 9, collecting owner.l().effects.
            25 -> {
                val owner = target as PaymentLauncherConfirmationActivity
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val effects = owner.l().effects
                val collector = OwnerCollector(owner, 26)
                label = 1
                effects.collect(collector, this)
                return suspended
            }
            // Calls LazyListState.f with 1 on the list state and returns Unit after it completes.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as LazyListState
                    label = 1
                    if (LazyListState.f(owner, 1, this) === suspended) return suspended
                }
                return Unit
            }
            // Collects StateG.updates into an OwnerCollector for the owner and returns Unit when
            // the flow ends.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val owner = target as StateG
                    val flow = owner.updates
                    val collector = OwnerCollector(owner, 27)
                    label = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            // Same shape as kind 9, collecting StateE.state.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw androidx.activity.b_2.h(result)
                }
                AppUtils.throwOnFailure(result)
                val owner = target as StateE
                val flow = owner.state
                val collector = OwnerCollector(owner, 28)
                label = 1
                flow.collect(collector, this)
                return suspended
            }
            else -> {
                // Waits for the delay derived from the watcher's h, then turns every queued change
                // into change events in one batch. Changes queued during the wait are reported
                // together.
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    AppUtils.throwOnFailure(result)
                } else {
                    AppUtils.throwOnFailure(result)
                    val delayMillis = Durations.toDelayMillis((target as FileSystemWatcher).h)
                    label = 1
                    if (CoroutineHelpers.delay(delayMillis, this) === suspended) return suspended
                }
                val watcher = target as FileSystemWatcher
                val map = LinkedHashMap<String, List<ChangeRecord>>()
                val pendingRenames: List<WatchFlags>
                // Copying and clearing inside one block synchronized on watcher.j means a record
                // added by other code holding that lock cannot fall between the copy and the
                // clear. Such a record lands either in this batch or in the next one.
                synchronized(watcher.j) {
                    val pending = watcher.m
                    for ((key, value) in pending) {
                        map[key] = value.toList()
                    }
                    pendingRenames = watcher.n.toList()
                    watcher.m.clear()
                    watcher.n.clear()
                    watcher.l = null
                }
                // Each path becomes one entry whose flags OR all its records' event masks.
                // Example: records with masks 256 and 2 give flags 258.
                val entries = ArrayList<FileEntry>(map.size)
                for ((key, value) in map) {
                    var flags = 0
                    for (record in value) {
                        flags = flags or record.event.mask
                    }
                    // A path counts as a directory when any one of its records says so.
                    val isDirectory = value.any { it.isDirectory }
                    entries.add(FileEntry(key, flags, isDirectory))
                }
                val renameTargets = ArrayList<WatchFlags>()
                // Rename destinations are the entries whose flags include 128, taken in the order
                // the paths were copied. Entries with a null path are never destinations.
                for (entry in entries) {
                    var path: String? = entry.path
                    val renameTarget: WatchFlags?
                    if (path != null) {
                        if (!BitFlags.hasFlag(entry.flags, 128)) path = null
                        renameTarget = if (path != null) WatchFlags(path, entry.isDirectory) else null
                    } else {
                        renameTarget = null
                    }
                    if (renameTarget != null) renameTargets.add(renameTarget)
                }
                // Pair pending rename sources with the flagged targets and report each pair as one rename.
                val renamedFrom = LinkedHashSet<String>()
                val renamedTo = LinkedHashSet<String>()
                // Sources and destinations are paired by position, and extras stay unpaired.
                // Example: 2 pending sources and 1 flagged destination pair only the first source;
                // the second source is handled by the loop below if it has an entry.
                val pairCount = Math.min(pendingRenames.size, renameTargets.size)
                var index = 0
                while (index < pairCount) {
                    val source = pendingRenames[index]
                    val destination = renameTargets[index]
                    val sourcePath = source.path
                    val sourceFlags = FileSystemWatcher.o(sourcePath, entries)
                    val destinationPath = destination.path
                    // The pair's flags OR the values FileSystemWatcher.o returns for the source
                    // path and for the destination path.
                    val combinedFlags = sourceFlags or FileSystemWatcher.o(destinationPath, entries)
                    val type = WatchEventType.RENAMED
                    val sourceRelative = watcher.n(sourcePath)
                    val sourceIsDirectory = source.isDirectory
                    val destinationRelative = watcher.n(destinationPath)
                    val destinationIsDirectory = destination.isDirectory
                    watcher.i("change", WatchEventPayload(type, sourceRelative, sourceIsDirectory, combinedFlags, destinationRelative, destinationIsDirectory))
                    // Both paths are remembered so the loop below emits no second event for either
                    // of them.
                    renamedFrom.add(sourcePath)
                    renamedTo.add(destinationPath)
                    index++
                }
                // Each remaining entry gets one event per matched bit, in this order: 256 gives
                // CREATED, 2 gives MODIFIED, 512 gives DELETED, and 64 or 128 gives RENAMED.
                // Example: flags 768 emit CREATED and then DELETED. Every event carries the
                // entry's full flags and no destination.
                for (entry in entries) {
                    val path = entry.path
                    // Entries with a null path are never skipped here.
                    if (path != null && (renamedFrom.contains(path) || renamedTo.contains(path))) continue
                    val flags = entry.flags
                    val detected = ArrayList<WatchEventType>()
                    var types: List<WatchEventType> = detected
                    if (BitFlags.hasFlag(flags, 256)) detected.add(WatchEventType.CREATED)
                    if (BitFlags.hasFlag(flags, 2)) detected.add(WatchEventType.MODIFIED)
                    if (BitFlags.hasFlag(flags, 512)) detected.add(WatchEventType.DELETED)
                    if (BitFlags.hasFlag(flags, 64) || BitFlags.hasFlag(flags, 128)) detected.add(WatchEventType.RENAMED)
                    // When no bit matched, types is replaced by the list o.y builds from MODIFIED,
                    // instead of staying empty.
                    if (detected.isEmpty()) {
                        types = com.google.android.gms.internal.auth.o.y(WatchEventType.MODIFIED)
                    }
                    for (type in types) {
                        val relativePath = watcher.n(path)
                        val isDirectory = entry.isDirectory
                        val eventFlags = entry.flags
                        watcher.i("change", WatchEventPayload(type, relativePath, isDirectory, eventFlags, null, null))
                    }
                }
                return Unit
            }
        }
    }
}
