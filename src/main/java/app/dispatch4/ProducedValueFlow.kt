/*
 * Wraps an upstream flow as a value-bearing flow: value and replayCache call valueProvider again
 * on every access, and collect forwards upstream with consecutive duplicates dropped, then never
 * returns normally.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatch4

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.coroutineContext

internal class ProducedValueFlow<T>(
	val upstream: Flow<T>,
	@JvmField val valueProvider: () -> T
) : flow.AddressCallback<T> {
	override val value: T
		get() = valueProvider()

	override val replayCache: List<T>
		get() = listOf(value)

	override suspend fun collect(
		collector: FlowCollector<T>
	): Nothing {
		val holder = coroutineContext[Job]
		upstream.distinctUntilChanged().collect(collector)
		// Keeps the collection open until the surrounding job is no longer active.
		while (true)
			// With no Job in the context, this test never succeeds and the loop never ends.
			if (holder != null && !holder.isActive)
				throw holder.getCancellationException()
	}
}
