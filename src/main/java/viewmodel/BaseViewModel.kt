package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.NativeAuthFlowCoordinator
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.ToolbarState

/** The state of one asynchronous request a screen shows. */
sealed interface Async<out T> {
    data object Uninitialized : Async<Nothing>
    data object Loading : Async<Nothing>
    data class Success<out T>(val value: T) : Async<T>
    data class Fail(val error: Throwable) : Async<Nothing>

    /** The loaded value, or null while it loads or after it failed. */
    fun valueOrNull(): T? = (this as? Success<T>)?.value
}

/**
 * A screen's view model: it holds the screen state, runs requests into its async fields and hands
 * the toolbar each state asks for to the flow coordinator.
 */
abstract class BaseViewModel<S>(initialState: S, private val coordinator: NativeAuthFlowCoordinator) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = mutableState

    init {
        viewModelScope.launch {
            mutableState.collect { state -> toolbarState(state)?.let(coordinator::updateToolbar) }
        }
    }

    /** The toolbar this state shows, or null to leave it as it is. */
    abstract fun toolbarState(state: S): ToolbarState?

    fun setState(reducer: S.() -> S) = mutableState.update(reducer)

    /** Runs block, putting Loading, then its Success or Fail, into the state through reducer. */
    fun <T> execute(block: suspend () -> T, reducer: S.(Async<T>) -> S) {
        setState { reducer(Async.Loading) }
        viewModelScope.launch {
            val result = try {
                Async.Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Async.Fail(e)
            }
            setState { reducer(result) }
        }
    }

    /** Calls onFail with the error each time the async field that property reads fails. */
    @Suppress("UNCHECKED_CAST")
    fun onAsync(property: KProperty1<*, *>, onFail: suspend (Throwable) -> Unit) {
        val read = property as KProperty1<S, Async<*>>
        viewModelScope.launch {
            mutableState.map { read.get(it) }.distinctUntilChanged().collect { async ->
                if (async is Async.Fail) onFail(async.error)
            }
        }
    }
}
