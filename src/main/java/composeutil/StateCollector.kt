package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.StateFlow

/** Collects a state flow into Compose state. */
object StateCollector {
    @JvmStatic
    fun collect(stream: StateFlow<*>, composer: Composer, changed: Int): State<*> = composer.runComposable { stream.collectAsState() }
}

/** Hands out its current value each time it is asked. */
class StateProvider(val current: () -> Any?)
