// Stands in for the payment SDK's field-flow combiners (minified names; the SDK isn't served at the
// version the code names): kind 0 combines the fields' value flows into the list of their latest values.
package hc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FieldArrayBuilder(@JvmField val flows: Array<Flow<Any?>>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(*flows) { values -> values.toList() }.collect(collector)
    }
}

/** The fields' own value flows, kept in field order. */
class FieldListWrapper(@JvmField val flows: List<Flow<Any?>>, @JvmField val kind: Int)
