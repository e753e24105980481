package execution

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodels.StateViewModel

/** Runs a view model's suspending task and folds its outcome into the state. */
object Executions {
    /** Launches block in the view model's scope; reducer gets the state and the outcome (a kotlin.Result), unless cancelled. */
    fun execute(viewModel: StateViewModel, block: suspend () -> Any?, reducer: (Any?, Any?) -> Any?): Job =
        viewModel.viewModelScope.launch {
            val outcome = try {
                Result.success(block())
            } catch (cancelled: CancellationException) {
                // A replaced or cleared task leaves the state to the one after it.
                throw cancelled
            } catch (failure: Throwable) {
                Result.failure(failure)
            }
            viewModel.updateState { reducer(it, outcome) }
        }
}
