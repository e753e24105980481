/*
 * Adapts an existing MutableState and a coroutine context into a ProduceStateScope, so a producer
 * block written for produceState can write directly into state the caller already holds.
 */
package app.dispatch4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation

internal class StateScopeWrapper<T>(
	private val state: MutableState<T>,
	override val coroutineContext: CoroutineContext
): ProduceStateScope<T>, MutableState<T> by state
{
	/** Suspends until the producing coroutine is cancelled, then runs onDispose. */
	override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
		try {
			awaitCancellation()
		} finally {
			onDispose()
		}
	}
}
