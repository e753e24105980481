@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A state flow derived from others without a scope: its value is computed from theirs on each read. */
private class DerivedStateFlow<T>(private val read: () -> T, private val changes: Flow<T>) : StateFlow<T> {
    override val value: T get() = read()
    override val replayCache: List<T> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        changes.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** A state flow that always holds [value]. */
fun <T> stateFlowOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()

/** [flow]'s value passed through [transform]. */
fun <T, R> mapAsStateFlow(flow: StateFlow<T>, transform: (T) -> R): StateFlow<R> =
    DerivedStateFlow({ transform(flow.value) }, flow.map(transform))

/** Two state flows' values joined by [transform]. */
fun <A, B, R> combineAsStateFlow(a: StateFlow<A>, b: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> =
    DerivedStateFlow({ transform(a.value, b.value) }, combine(a, b, transform))

/** Three state flows' values joined by [transform]. */
fun <A, B, C, R> combineThreeAsStateFlow(a: StateFlow<A>, b: StateFlow<B>, c: StateFlow<C>, transform: (A, B, C) -> R): StateFlow<R> =
    DerivedStateFlow({ transform(a.value, b.value, c.value) }, combine(a, b, c, transform))
