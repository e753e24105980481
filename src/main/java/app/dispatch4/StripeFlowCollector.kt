/*
 * Acts as one FlowCollector whose behavior is chosen by the integer kind, with the untyped fields
 * target and action cast in each case to the collaborators that case needs. Several kinds are flow
 * operators that map, filter or observe each value before passing it to target as the downstream
 * collector. Others react to a value by driving an activity, a bottom sheet, a form field or an
 * embedded payment element. emit is the entry point and hands kinds 8, 11, 12, 14 and 15 to the
 * named handler methods below it. A kind paired with fields of the wrong types fails with a
 * ClassCastException when a value arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import app.bottomsheet.BottomSheetHost
import app.config.ConfigurationMapper
import app.confirmation.ConfirmationArgs
import app.delegates.ClearEvent
import app.delegates.ConfigureEvent
import app.delegates.ConfirmEvent
import app.delegates.EmbeddedElementView
import app.delegates.EmbeddedEvent
import app.delegates.UpdateEvent
import app.dispatch7.FieldSection
import app.dispatch7.FieldState
import app.embedded.ConfirmationFailed
import app.embedded.EmbeddedConfigFailed
import app.embedded.EmbeddedConfigLoaded
import app.embedded.EmbeddedUpdateHandler
import app.fieldui.FieldUpdater
import app.link.AccountStatus
import app.link.LinkAccountState
import app.link.LinkResult
import app.link.LinkScreenResolver
import app.outcome.NoOutcome
import app.outcome.OutcomeEvent
import app.outcome.PrimaryOutcome
import app.outcome.SecondaryOutcome
import app.outcome.SkippedOutcome
import app.paymentsheet.PaymentOptionsResult
import app.paymentsheet.PaymentSheetResult
import app.pincode.ValidatedInput
import app.selection.SelectionMapper
import app.sheet.Dismisser
import app.validation.FormModel
import app.validation.FormState

import com.facebook.react.bridge.Arguments
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

import java.io.Closeable
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1

/**
 * target and action carry no fixed type; emit decides per kind whether each is a collector, a
 * lambda, a ref, an activity or a helper, so both must match the kind given.
 */
@Suppress("UNCHECKED_CAST")
class StripeFlowCollector(
    val target: Any?,
    val action: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Takes the arguments in a different order and swaps them, so the collector always lands in
     * target and the action in action.
     */
    constructor(action: Any?, collector: FlowCollector<*>, kind: Int) : this(collector, action, kind)

    /**
     * Sends SharingCommand.START downstream at most once over the life of the shared flag, for
     * example counts 0, 1, 2, 0, 1 emit START only on the first 1.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            // The BooleanRef is shared state; anything else holding the same ref also prevents or
            // sees the START.
            val flag = action as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Turns one embedded element event into a configure, update, confirm or clear call on the
     * handler, reporting outcomes to JavaScript through the host's event emitter.
     */
    suspend fun onEmbeddedEvent(event: EmbeddedEvent) {
        val holder = target as EmbeddedUpdateHandler
        val host = action as EmbeddedElementView
        when (event) {
            is ConfigureEvent -> {
                when (val elementConfig = holder.configure(event.intentConfiguration, event.elementConfiguration)) {
                    is EmbeddedConfigLoaded -> {
                        val map = Arguments.createMap()
                        // A successful configure only reports a placeholder height of 1.0, not a
                        // measured one.
                        map.putDouble("height", 1.0)
                        host.context().getEventEmitter().emit(map, "embeddedPaymentElementDidUpdateHeight")
                    }
                    is EmbeddedConfigFailed -> {
                        val error = elementConfig.error
                        // Falls back to toString when the error has no localized message, so the
                        // message key is never null.
                        val desc = error.localizedMessage ?: error.toString()
                        val map = Arguments.createMap()
                        map.putString("message", desc)
                        host.context().getEventEmitter().emit(map, "embeddedPaymentElementLoadingFailed")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is UpdateEvent -> {
                val config = host.getLatestElementConfig()
                // Update needs an existing element configuration; without one it reports a failure
                // and still sends the completion event with a null payload, and it returns before
                // storing the new intent configuration.
                if (config == null) {
                    val map = Arguments.createMap()
                    map.putString("message", "Cannot update: no element configuration exists")
                    host.context().getEventEmitter().emit(map, "embeddedPaymentElementLoadingFailed")
                    host.context().getEventEmitter().emit(null, "embeddedPaymentElementUpdateComplete")
                    return
                }
                // The new intent configuration is combined with the last element configuration
                // rather than one carried in the event.
                when (val elementConfig = holder.configure(event.intentConfiguration, config)) {
                    is EmbeddedConfigLoaded -> {
                        val map = Arguments.createMap()
                        map.putString("status", "succeeded")
                        host.context().getEventEmitter().emit(map, "embeddedPaymentElementUpdateComplete")
                    }
                    is EmbeddedConfigFailed -> {
                        val error = elementConfig.error
                        val desc = error.localizedMessage ?: error.toString()
                        val map = Arguments.createMap()
                        map.putString("message", desc)
                        host.context().getEventEmitter().emit(map, "embeddedPaymentElementLoadingFailed")
                        host.context().getEventEmitter().emit(null, "embeddedPaymentElementUpdateComplete")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached after both the loaded and the failed branch, so the intent configuration
                // is stored even when the update failed.
                host.setLatestIntentConfig(event.intentConfiguration)
            }
            is ConfirmEvent -> {
                val helper = holder.confirmationHelper
                // Confirmation needs both a current state and a selection that maps to an option
                val args: ConfirmationArgs? = helper.stateHolder.current()?.let { state ->
                    val metadata = state.metadata
                    // args stays null when there is no current state, no selection, or the mapper
                    // returns no option for the selection.
                    state.selection?.let { selection ->
                        SelectionMapper.toConfirmationOption(
                            selection,
                            ConfigurationMapper.toCommon(state.configuration),
                            metadata.linkState?.configuration,
                            metadata.options,
                        )?.let { option -> ConfirmationArgs(option, metadata) }
                    }
                }
                if (args != null) {
                    val starter = helper.starter
                    // Confirmation runs in the starter's own scope, so this method returns before
                    // the confirmation finishes.
                    starter.scope.launch { starter.start(args) }
                    return
                }
                // Any case with null args is reported through the result callback instead of being
                // thrown.
                helper.resultCallback.onResult(
                    ConfirmationFailed(IllegalStateException("Not in a state that's confirmable."))
                )
            }
            is ClearEvent -> holder.selectionHolder.update(null)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Dismisses first, then sets the activity result with the link result under the contract's
     * extra key and finishes.
     */
    suspend fun onLinkResult(result: LinkResult) {
        (target as Dismisser).dismiss()
        val activity = action as LinkActivity
        val bundle = bundleOf("com.stripe.android.link.LinkActivityContract.extra_result" to result)
        activity.setResult(73563, Intent().putExtras(bundle))
        activity.finish()
    }

    suspend fun onPaymentOptionsResult(result: PaymentOptionsResult) {
        val activity = target as PaymentOptionsActivity
        // The result is set before finish so the calling activity receives it with the result's
        // own code.
        activity.setResult(result.resultCode, Intent().putExtras(bundleOf("extra_activity_result" to result)))
        (action as Dismisser).dismiss()
        // Every Closeable in the registry's current items is closed before the activity finishes;
        // other items are skipped.
        for (candidate in activity.k().registry.items.value as Iterable<*>) {
            if (candidate is Closeable) {
                candidate.close()
            }
        }
        activity.finish()
    }

    /**
     * Each branch casts value to the type its kind expects and passes the outcome on to target or
     * to a handler.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Map: the action's result for each value is emitted downstream in place of the value.
            0 -> (target as FlowCollector<Any?>).emit((action as (Any?) -> Any?).invoke(value))
            1 -> {
                val collector = target as FlowCollector<Any?>
                // Only the last list element reaches downstream, or null for an empty list.
                val items = value as List<*>
                // The element is emitted even when the sheet call is cancelled or fails
                try {
                    (action as BottomSheetHost).modalState.b()
                } catch (e: CancellationException) {
                } finally {
                    // Runs whether the modal call returns, is cancelled, or throws, so downstream
                    // always gets the element; a cancellation is swallowed, other errors still
                    // propagate after this emit.
                    collector.emit(items.lastOrNull())
                }
            }
            // The incoming value is ignored; the field's current state value is read from its
            // provider and pushed to the controller.
            2 -> (target as FieldUpdater).controller.update(
                ((action as FieldSection).element.stateProvider.invoke() as FieldState).value,
                true,
            )
            // Primary values go to the target lambda and secondary values to the action lambda;
            // skipped or empty outcomes emit nothing.
            3 -> when (val outcome = value as OutcomeEvent) {
                is PrimaryOutcome -> (target as suspend (Any?) -> Any?).invoke(outcome.value)
                is SecondaryOutcome -> (action as suspend (Any?) -> Any?).invoke(outcome.value)
                is SkippedOutcome, NoOutcome -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            // Maps each value to the given property of that value.
            4 -> (target as FlowCollector<Any?>).emit((action as KProperty1<Any?, Any?>).get(value))
            5 -> try {
                (target as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (action as Ref.ObjectRef<Throwable?>).element = e
                // The failure is stored in the shared ref before being rethrown, so code holding
                // the same ref can read what downstream threw.
                throw e
            }
            6 -> if ((action as suspend (Any?) -> Boolean).invoke(value)) {
                (target as FlowCollector<Any?>).emit(value)
            } else {
                // A false predicate ends collection by throwing an abort carrying this collector,
                // so no later values are emitted.
                throw AbortFlowException(this)
            }
            7 -> {
                val collector = target as FlowCollector<Any?>
                (action as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            8 -> onSubscriptionCount((value as Number).toInt())
            9 -> {
                // A null task is ignored and leaves the saved state untouched.
                val task = value as Task<*>?
                if (task != null) {
                    (target as ActivityResultLauncher<Task<*>>).launch(task, null)
                    val viewModel = (action as GooglePayLauncherActivity).l()
                    // Marks the launch in saved state and clears the pending task only after the
                    // launcher has been started.
                    viewModel.savedState.set("has_launched", true)
                    viewModel.pendingLaunch.update(null)
                }
            }
            10 -> {
                // A null value counts as false, for example null leads to m(false).
                val confirmed = value as Boolean?
                val activity = target as ManageActivity
                activity.m(confirmed == true)
                activity.finish()
                (action as MutableState<Boolean>).value = true
            }
            11 -> onEmbeddedEvent(value as EmbeddedEvent)
            12 -> onLinkResult(value as LinkResult)
            13 -> {
                val resolver = action as LinkScreenResolver
                val collector = target as FlowCollector<Any?>
                val state = value as LinkAccountState
                // Proceeds unless the account is logged out while the configuration is enabled,
                // for example LoggedOut with enabled false still proceeds.
                val proceed = state.accountStatus != AccountStatus.LoggedOut || !resolver.configuration.enabled
                collector.emit(resolver.resolve(state.account, proceed))
            }
            14 -> onPaymentOptionsResult(value as PaymentOptionsResult)
            15 -> onPaymentSheetResult(value as PaymentSheetResult)
            else -> {
                // Any kind outside 0 to 15, including negative ones, ends up in this form
                // validation branch.
                val collector = target as FlowCollector<Any?>
                val input = value as ValidatedInput
                val formState = ((action as FormModel).state.flow as StateFlow<*>).value as FormState
                // Input is checked only when the form state asks for validation; otherwise true is
                // emitted for any input.
                val valid = if (formState.validate) input.isValid() else true
                collector.emit(valid)
            }
        }
    }

    /**
     * Hands the result to the activity, dismisses, closes the registry's Closeable items and
     * finishes, in that order.
     */
    suspend fun onPaymentSheetResult(result: PaymentSheetResult) {
        val activity = target as PaymentSheetActivity
        activity.m(result)
        (action as Dismisser).dismiss()
        for (candidate in activity.k().registry.items.value as Iterable<*>) {
            if (candidate is Closeable) {
                candidate.close()
            }
        }
        activity.finish()
    }
}
