/*
 * Folds many flow-collection roles into one FlowCollector. Each constructor fills the untyped
 * slots first, second and third and sets kind, and emit switches on kind to cast those slots back
 * to what that role needs. The roles are choosing a navigation callback, launching a ShopPay
 * handler per event, the distinct-until-changed, drop-while and take operators, emitting under
 * another context, configuring a messaging element, and starting a search. For messaging events,
 * handleConfigure reports a loading status to React, awaits a load on the element controller's
 * scope, then handleResult reports the final status. The slots must match the kind, or the casts
 * in emit fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shoppay.messaging

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.stripe.android.shoppay.ShopPayActivity
import elementapi.ConfigureFailed
import elementapi.ConfigureLoaded
import elementapi.ConfigureNoContent
import elementapi.ConfigureResult
import elementapi.ElementAppearance
import elementapi.MessagingElement
import elementparams.ConfigureParams
import handlers.ShopPayHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import loaders.LoadLambda
import lookup.LookupService
import messagingelement.AppearanceEvent
import messagingelement.ConfigureEvent
import messagingelement.MessagingElementEvent
import messagingelement.MessagingElementView
import search.SearchState
import searchtasks.SearchLambda
import shoppayevents.ShopPayEvent
import shoppaycoordination.ShopPayCoordinator
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// One collector class serving several flows; kind selects the behaviour of emit.
class ShopPayEventCollector : FlowCollector<Any?> {
    /**
     * Selects the emit branch; any value other than 0 to 6 falls to the search branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(view: MessagingElementView, element: MessagingElement, appearanceState: MutableState<ElementAppearance>) {
        // Slot order differs from the parameter order: the element goes to third and the
        // appearance state to second, which is where handleConfigure reads them.
        kind = 6
        first = view
        third = element
        second = appearanceState
    }

    /**
     * The general form, for kinds without their own constructor; the caller must place values
     * where the matching branch casts them, e.g. kind 2 expects the distinct flow, the
     * previous-key ref and the downstream collector.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Drop-while state: the flag starts as supplied and flips to true once a value fails the
     * predicate.
     */
    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 3
        first = matched
        second = collector
        third = predicate
    }

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 5
        first = context
        // Computed once here, so every emit passes the same value to withContextUndispatched.
        second = threadContextElements(context)
        // Wraps the downstream collector so it can run as the suspend block inside the target
        // context.
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entry = first as NavBackStackEntry
                // True runs the callback held in second, false the one in third; each state is
                // read at emit time, so a callback replaced later is the one invoked.
                if (value as Boolean) {
                    ((second as MutableState<*>).value as (NavBackStackEntry) -> Unit)(entry)
                } else {
                    ((third as MutableState<*>).value as (NavBackStackEntry) -> Unit)(entry)
                }
            }

            1 -> {
                val event = value as ShopPayEvent
                val scope = first as CoroutineScope
                val coordinator = second as ShopPayCoordinator
                val activity = third as ShopPayActivity
                // Each event gets its own coroutine, so emit returns without waiting for the
                // handler to finish.
                scope.launch(
                    block = ShopPayHandler(coordinator, activity, event, null, 18) as suspend CoroutineScope.() -> Unit
                )
            }

            // Distinct-until-changed: emits only when the selected key differs from the previous one.
            2 -> {
                val previousKey = second as Ref.ObjectRef<Any?>
                val distinctFlow = first as DistinctFlowImpl<Any?>
                val key = (distinctFlow.keySelector as (Any?) -> Any?)(value)
                val previous = previousKey.element
                // The NULL sentinel means no key has been seen, so the first value always passes;
                // after that, a value passes only when areEquivalent says its key differs from the
                // last passed key, e.g. keys 1, 1, 2 emit the first and third values.
                if (previous === NULL || !(distinctFlow.areEquivalent as (Any?, Any?) -> Boolean)(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            // Drop-while: skips values until the predicate first returns false.
            3 -> {
                val matched = first as Ref.BooleanRef
                val collector = second as FlowCollector<Any?>
                // Once matched, every later value passes without testing the predicate, e.g.
                // predicate x < 3 on 1, 4, 2 drops 1 and emits 4 and 2.
                if (matched.element) {
                    collector.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    collector.emit(value)
                }
            }

            // Take: the last allowed value aborts the upstream flow.
            4 -> {
                val collector = second as FlowCollector<Any?>
                val consumed = first as Ref.IntRef
                // The counter is incremented before the comparison; from 0 it becomes 1 on the
                // first value, which goes to the else branch.
                if (++consumed.element < 1) {
                    collector.emit(value)
                } else {
                    // The value is delivered downstream before AbortFlowException, carrying third,
                    // is thrown to stop the upstream collection.
                    collector.emit(value).also { throw AbortFlowException(third!!) }
                }
            }

            // Runs the downstream emit in the captured context without dispatching, using the
            // value precomputed in second.
            5 -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second!!,
                third as suspend (Any?) -> Unit
            )

            6 -> handleConfigure(value as MessagingElementEvent)

            else -> {
                val query = value as String?
                if (query != null) {
                    val searchState = first as SearchState
                    val scope = second as CoroutineScope
                    val lookupService = third as LookupService
                    (searchState.searchJob as Job?)?.cancel(null)
                    // A query of 0 or 1 characters starts nothing.
                    if (query.length >= 2) {
                        searchState.searchJob = scope.launch(
                            block = SearchLambda(lookupService, query, null, 7) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }

    suspend fun handleConfigure(
        event: MessagingElementEvent
    ) {
        val view = first as MessagingElementView
        when (event) {
            is ConfigureEvent -> {
                val map = Arguments.createMap().apply {
                    // Sent before the load begins so the React side can show a pending state.
                    putString("status", "loading")
                }
                view.reactContext().getEventEmitter().sendEvent(map, "paymentMethodMessagingElementConfigureResult")

                val element = third as MessagingElement
                val config = event.config
                val controller = element.controller
                val params = ConfigureParams()
                params.amount = config.amount
                params.currency = config.currency
                // Falls back to the device's default language code when the config gives no
                // locale.
                params.locale = config.locale ?: Locale.getDefault().language
                params.elementsAppearance = config.elementsAppearance
                params.paymentMethodTypes = config.paymentMethodTypes

                // The load runs on the controller's scope, and await suspends this emit until it
                // completes, so the next event is collected only after this result is reported.
                val result = controller.scope.async(
                    block = LoadLambda(controller, params, null, 14) as suspend CoroutineScope.() -> ConfigureResult
                ).await()

                handleResult(view, result)
            }

            is AppearanceEvent -> {
                (second as MutableState<ElementAppearance>).value = event.appearance
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleResult(
        view: MessagingElementView,
        result: ConfigureResult
    ) {
        var map: WritableMap = Arguments.createMap()

        when (result) {
            is ConfigureLoaded -> {
                map.putString("status", "loaded")
            }

            is ConfigureNoContent -> {
                map.putString("status", "no_content")
                // Collapses the view so an element with no content takes no space.
                view.setHeight(0f)
            }

            is ConfigureFailed -> {
                // Uses the localized message when present, otherwise the error's string form.
                val errorMessage = result.error.localizedMessage ?: result.error.toString()
                map.putString("status", "failed")
                map.putString("message", errorMessage)
                view.setHeight(0f)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Loaded, no-content and failed results all go out under the same event name as the
        // earlier loading status.
        view.reactContext().getEventEmitter()
            .sendEvent(map, "paymentMethodMessagingElementConfigureResult")
    }
}
