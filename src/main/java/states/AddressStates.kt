package states

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.StateFlow

/** Compose state that follows a state flow, for Java callers on an explicit Composer. */
object AddressStates {
    /** A state holding [flow]'s value, updated whenever the flow emits. */
    @JvmStatic
    fun <T> rememberState(flow: StateFlow<T>, composer: Composer, changed: Int): MutableState<T> = composer.runComposable {
        val state = remember(flow) { mutableStateOf(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }
}
