/*
 * Runs one of five suspending jobs chosen by mode, each casting the shared target to the type that
 * mode expects. Mode 0 writes a favorite flag to a content URI, mode 1 reports window focus once
 * the host is ready, and mode 2 sets a boolean state either after a delay or at once. Mode 3
 * submits a form and records its error, and any other mode submits a code and folds the outcome
 * into the view-model state. Form and code state updates use compare-and-set retry loops, so
 * another writer's change is not overwritten.
 */
package app.state

import android.content.ContentValues
import android.net.Uri
import androidx.compose.runtime.MutableState
import errors.ErrorWrapper
import form.EventRequest
import form.FormResult
import form.FormHost
import form.FormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import media.PoolFactory
import provider.CloseableUtils
import storage.ItemWriter
import ui.UiError
import app.ui.compose3.VerifyCodeState
import app.ui.compose3.VerifyCodeViewModel
import window.WindowHost

/**
 * Suspending task that applies [flag] to [target]; [mode] selects which kind of target it handles.
 */
class StateCoroutine(
    private val target: Any,
    private val flag: Boolean,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Argument order differs from the primary constructor: the flag comes first and the state
     * second, and the mode is fixed at 2.
     */
    constructor(flag: Boolean, state: MutableState<Boolean>) : this(state, flag, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val factory = target as PoolFactory
                val uri = factory.uri as Uri
                val writer = factory.writer as ItemWriter
                val items = com.google.android.gms.internal.auth.o.y(uri) as Iterable<*>
                writer.write(items)
                val values = ContentValues()
                // The flag is stored as an integer column, with true as 1 and false as 0.
                values.put("is_favorite", if (flag) 1 else 0)
                CloseableUtils.update(factory.contentResolver(), uri, values)
            }
            1 -> {
                val host = target as WindowHost
                // Suspends until ready completes, so the callback never receives a focus change
                // before the host is set up.
                host.ready.join()
                host.callback.onWindowFocusChanged(flag)
            }
            2 -> {
                // Switching on is delayed; switching off is immediate.
                if (flag) {
                    delay(5000L)
                }
                (target as MutableState<Boolean>).value = flag
            }
            3 -> {
                val host = target as FormHost
                val stateFlow = host.state
                // Clear any previous error before submitting.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, FormState.withError(value, null))) {
                        break
                    }
                }
                val result = host.events.submitForm(flag)
                // On success an event carrying the form is sent; on failure the error is wrapped
                // and written back into the form state instead.
                val error = result.exceptionOrNull()
                if (error == null) {
                    host.onEvent(EventRequest(FormResult(host.form, null), null, null, flag, 6))
                } else {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, FormState.withError(value, ErrorWrapper.wrap(error)))) {
                            break
                        }
                    }
                }
            }
            else -> {
                val viewModel = target as VerifyCodeViewModel
                val result = viewModel.events.submitCode(flag)
                val error = result.exceptionOrNull()
                val stateFlow = viewModel.state
                while (true) {
                    val current = stateFlow.value
                    // Completion stays true only if the state was already complete and the
                    // submission returned no error; for example, a complete state with an error
                    // becomes incomplete.
                    val complete = current.isComplete && error == null
                    if (stateFlow.compareAndSet(
                            current,
                            VerifyCodeState.copyWith(
                                current,
                                false,
                                if (error != null) UiError.from(error) else null,
                                false,
                                complete,
                                4067
                            )
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }
}
