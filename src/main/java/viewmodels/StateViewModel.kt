package viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model that keeps one state, set whole or through a reducer. */
open class StateViewModel(initial: Any?) : ViewModel() {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<Any?> get() = mutableState

    fun setState(value: Any?) {
        mutableState.value = value
    }

    fun updateState(reducer: (Any?) -> Any?) {
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, reducer(current))) return
        }
    }
}
