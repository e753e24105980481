package app.callbacks

import app.selection.SelectionCallbacks
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value on: kind 8 to a function, 9 to selection callbacks. */
class CallbackCollector(private val target: Any, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> (target as SelectionCallbacks).onSelectionChanged(value)
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
