package app.toggle

import androidx.lifecycle.ViewModel
import app.actions.ActionDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A toggle's view model: its dispatcher, its value and what runs once it is toggled. */
class ToggleViewModel(val dispatcher: ActionDispatcher, val enabled: Boolean, val onToggled: suspend (Boolean) -> Unit) : ViewModel()

/** Work launched after a toggle: kind 1 runs the view model's onToggled with its value. */
class ToggleLaunchBlock(
    private val viewModel: ToggleViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onToggled(viewModel.enabled)
    }
}
