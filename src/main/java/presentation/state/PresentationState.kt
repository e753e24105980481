package presentation.state

import viewmodel.Async

/** A presented pane's state: the requests that load it, refresh it and submit it. */
data class PresentationState(
    val loadRequest: Async<*> = Async.Uninitialized,
    val refreshRequest: Async<*> = Async.Uninitialized,
    val submitRequest: Async<*> = Async.Uninitialized,
)
