@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatch4

import kotlinx.coroutines.Job as f0_2
import kotlinx.coroutines.flow.Flow as h
import kotlinx.coroutines.flow.FlowCollector as i_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow as m0_2
import kotlin.coroutines.coroutineContext

internal class ProducedValueFlow<T>(
	val upstream: h<T>,
	@JvmField val valueProvider: () -> T
) : flow.AddressCallback<T> {
	/**
	 * Computed by valueProvider on every read, never cached.
	 */
	override val value: T
		get() = valueProvider()

	override val replayCache: List<T>
		get() = listOf(value)

	override suspend fun collect(
		collector: i_2<T>
	): Nothing {
		val holder = coroutineContext[f0_2]
		// Upstream collection has to finish before the active check below runs.
		upstream.distinctUntilChanged().collect(collector)
		// Keeps the collection open until the surrounding job is no longer active.
		while (true)
			if (holder != null && !holder.isActive)
				throw holder.getCancellationException()
	}
}
