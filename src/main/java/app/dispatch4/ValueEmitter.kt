/*
 * Writes each emitted value into a ProduceStateScope: mode 0 first asserts that the main looper is
 * current, mode 1 writes directly, and any other mode casts through NavBackStackEntry.
 */
package app.dispatch4

import android.os.Looper
import androidx.compose.runtime.ProduceStateScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

internal class ValueEmitter<T>(
	val scope: ProduceStateScope<T>,
	val mode: Int
): FlowCollector<T> {
	override suspend fun emit(value: T) {
		when (mode) {
			0 -> {
				assert(Looper.getMainLooper() == Looper.myLooper())
				scope.value = value
			}
			1 -> scope.value = value
			else -> scope.value = value as NavBackStackEntry as T
		}
	}
}
