package app.flows

import app.dispatch4.ProducedValueFlow
import app.dispatch4.rememberProduced
import app.dispatch4.rememberValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/** A state flow that always holds [value]. */
fun <T> stateFlowOf(value: T): StateFlow<T> = rememberValue(value)

/** [flow]'s value passed through [transform], computed on each read. */
fun <T, R> mapAsStateFlow(flow: StateFlow<T>, transform: (T) -> R): StateFlow<R> = rememberProduced(flow, transform)

/** Two state flows' values joined by [transform], computed on each read. */
fun <A, B, R> combineAsStateFlow(a: StateFlow<A>, b: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> =
    ProducedValueFlow(combine(a, b, transform)) { transform(a.value, b.value) }

/** Three state flows' values joined by [transform], computed on each read. */
fun <A, B, C, R> combineThreeAsStateFlow(a: StateFlow<A>, b: StateFlow<B>, c: StateFlow<C>, transform: (A, B, C) -> R): StateFlow<R> =
    ProducedValueFlow(combine(a, b, c, transform)) { transform(a.value, b.value, c.value) }
