@file:JvmName("RememberKt")

package app.dispatch4

import flow.FlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** A read-only state flow that starts at (and keeps) value. */
fun <T> rememberValue(value: T): FlowHolder<T> = FlowHolder(MutableStateFlow(value))

/** The source flow mapped through transform, its value computed from the source's on every read. */
internal fun <T, R> rememberProduced(source: StateFlow<T>, transform: (T) -> R): ProducedValueFlow<R> =
    ProducedValueFlow(source.map(transform)) { transform(source.value) }
