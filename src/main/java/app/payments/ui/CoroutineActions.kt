/*
 * Wraps several small UI side effects in one suspend function object. The integer type picks the
 * action, value is cast to that action's target, and state is its flag. Called as a function it
 * goes through invoke, which passes a null input, so type 5 needs run called directly with a
 * Boolean. Types 3 and 5 write their state holders in compare-and-set loops, so an update made by
 * another writer between the read and the write is retried, not overwritten. Any type outside 0–6
 * enables or disables every controller in a ControllerGroup.
 */
package app.payments.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

import com.stripe.android.view.CardNumberEditText

import address.ActiveMode
import payment.element.AddressState
import errors.ErrorEntry
import app.dispatch8.ErrorReporter
import errorstate.ErrorStore
import forms.ControllerGroup
import forms.FormController
import settings.AppSettings
import signup.SignUpForm
import signup.SignUpState

// The type selects the action; type 5 takes its flag from the input instead of the stored state.
class CoroutineActions(val type: Int, val value: Any? = null, var state: Boolean = false) : suspend (CoroutineScope) -> Any? {

    /** The suspend-lambda form callers hand to withContext: runs [type] with no input. */
    constructor(value: Any?, state: Boolean, completion: Continuation<*>?, type: Int) : this(type, value, state)

    /**
     * The result is always Unit, because run has no return value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(null)

    suspend fun run(input: Any?) {
        when (type) {
            0 -> (value as CardNumberEditText).S(state)
            // For types 1 and 2, a false state makes the call a no-op.
            1 -> if (state) (value as FocusManager).clearFocus(false)
            2 -> if (state) (value as FocusRequester).requestFocus()
            3 -> {
                val reporter = value as ErrorReporter
                val store = reporter as ErrorStore
                val map = store.entries
                val id = store.currentKey.value
                // Each pass rereads the map, builds a copy, and publishes it only if the holder
                // still has the map that was read. If id has no entry, the same map is written
                // back and the loop ends at once.
                while (true) {
                    val prevMap = map.value
                    val error = prevMap[id]
                    val newMap = if (error != null) {
                        // Map addition keeps every other key and replaces only the entry for id.
                        prevMap + mapOf(id to ErrorEntry.copyWith(error, false, false, false, state, null, false, 447))
                    } else prevMap
                    if (map.compareAndSet(prevMap, newMap)) break
                }
            }
            4 -> {
                // The settings are committed on the shared instance right after the update.
                AppSettings.update(value as Context, state)
                AppSettings.instance().commit()
            }
            5 -> {
                val active = input as Boolean
                (value as SignUpState).let { s ->
                    while (true) {
                        val o = s.formState.value
                        if (s.formState.compareAndSet(o, SignUpForm.copyWith(o, active, null, false, null, null, 253))) break
                    }
                }
            }
            6 -> (value as AddressState).let { s ->
                if (s.mode.value is ActiveMode) {
                    // A true state applies pendingValues and skips the call entirely when they are
                    // null. A false state applies initialValues, falling back to an empty map,
                    // which still clears through setValues.
                    val values = if (state) s.pendingValues ?: return@let else s.initialValues ?: emptyMap()
                    (s.fieldHolder.controller as FormController).setValues(values)
                }
            }
            else -> (value as ControllerGroup).controllers.forEach { m -> m.setEnabled(state) }
        }
    }

}
