package app.dispatch5

import app.delegates.Host

/** Collector of the embedded element's updates: kind 20 hands each one to the element's view. */
class FlowCollector(val target: Any?, val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as Host).onUpdate(value)
    }
}
