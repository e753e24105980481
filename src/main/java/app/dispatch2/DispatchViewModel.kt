package app.dispatch2

import kotlin.coroutines.Continuation
import viewmodels.StateViewModel

/** A view model whose state is filled from one load; LambdaDispatcher0 kind 0 starts it. */
open class DispatchViewModel(initial: Any?, val loader: suspend () -> Any?) : StateViewModel(initial)

/** The view model's load, as the suspending block StateExecution runs (kind 1: the view model's loader). */
class DispatchLoadBlock(
    private val viewModel: DispatchViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.loader()
}
