/*
 * Wraps a source flow so that each collect call routes values through a collector chosen by kind.
 * Kind 1 collects through an EarlyExitCollector and swallows only the AbortFlowException it owns,
 * so a collection stopped early by that collector ends normally. The other kinds pass a
 * CollectorWrapper with a mode number. The file-level suppression gives access to the internal
 * AbortFlowException and its owner field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch8

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.compose.CollectorWrapper
import app.flowops.EarlyExitCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through the collector wrapper selected by [kind].
 */
class TransformingFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {

    /**
     * A StateFlow source uses kind 0, the CollectorWrapper built without a mode argument.
     */
    constructor(source: StateFlow<Any?>) : this(source, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(CollectorWrapper(collector))
            1 -> {
                // The collector stops early by throwing an abort owned by uniqueAbort; any other abort propagates.
                val uniqueAbort = Any()
                // ref and uniqueAbort are created fresh for each collect call, so no state carries
                // over between collections.
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                try {
                    source.collect(EarlyExitCollector(ref, collector, uniqueAbort, 4))
                } catch (abort: AbortFlowException) {
                    if (abort.owner !== uniqueAbort) throw abort
                }
            }
            2 -> source.collect(CollectorWrapper(collector, 4))
            3 -> source.collect(CollectorWrapper(collector, 5))
            4 -> source.collect(CollectorWrapper(collector, 6))
            5 -> source.collect(CollectorWrapper(collector, 7))
            6 -> source.collect(CollectorWrapper(collector, 10))
            7 -> source.collect(CollectorWrapper(collector, 12))
            8 -> source.collect(CollectorWrapper(collector, 13))
            else -> source.collect(CollectorWrapper(collector, 14))
        }
    }
}
