package app.dispatch4

import Ni.f0_2
import Qi.h
import Qi.i_2
import Qi.l_2
import Qi.m0_2
import kotlin.coroutines.coroutineContext

internal class ProducedValueFlow<T>(
	val upstream: h<T>,
	val valueProvider: () -> T
) : m0_2<T> {
	/**
	 * Computed by valueProvider on every read, never cached.
	 */
	override val value: T
		get() = valueProvider()

	override suspend fun collect(
		collector: i_2<T>
	) {
		val holder = coroutineContext[f0_2.c]
		// Upstream collection has to finish before the active check below runs.
		l_2.n(upstream).collect(collector)
		// Keeps the collection open until the surrounding job is no longer active.
		while (true)
			if (holder != null && !holder.isActive)
				throw holder.m()
	}
}
