package app.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value a flow emits on to the collector it wraps; variant is the numeric variant its
 * caller names (the transforming flows' kinds), and every variant passes values on unchanged.
 */
class CollectorWrapper(private val downstream: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 0)

    override suspend fun emit(value: Any?) = downstream.emit(value)
}
