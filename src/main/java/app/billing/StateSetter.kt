package app.billing

import androidx.compose.runtime.MutableState

/** Kind 8 (NavigationScreen's content setter): each call stores its argument in the state. */
class StateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
