package app.core

import androidx.lifecycle.viewModelScope
import app.dispatch8.ListItemWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodels.StateViewModel

/** Runs a view model's suspending block and folds its outcome (a kotlin.Result in a ListItemWrapper) into the state. */
object StateExecution {
    fun execute(viewModel: StateViewModel, block: suspend () -> Any?, reducer: (Any?, Any?) -> Any?): Job =
        viewModel.viewModelScope.launch {
            val outcome = try {
                Result.success(block())
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                Result.failure(failure)
            }
            viewModel.updateState { reducer(it, ListItemWrapper(outcome)) }
        }
}

/** A value computed on each read. */
class Computed(val compute: () -> Any?)
