@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flowops

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collects only the first value: keeps it in ref, hands it on, then ends the collection by
 * throwing an abort owned by owner, which the flow that started it catches; kind is the numeric
 * kind its caller names.
 */
class EarlyExitCollector(
    private val ref: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        downstream.emit(value)
        throw AbortFlowException(owner)
    }
}
