package app.collectors

import androidx.compose.runtime.ProduceStateScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Writes each collected value into a produced state. */
class ProducedStateCollector(private val producer: ProduceStateScope<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}

/** Passes a value on only when it differs from the last one passed, which latest keeps. */
class LatestValueCollector(
    private val latest: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    private var first = true

    override suspend fun emit(value: Any?) {
        if (first || latest.element != value) {
            first = false
            latest.element = value
            downstream.emit(value)
        }
    }
}

/** Flow transforms the screens share. */
object FlowTransforms {
    fun transform(source: Flow<Any?>, mapper: suspend (Any?) -> Any?): Flow<Any?> = source.map(mapper)
}
