package app.fields

import viewmodel.Async

/** A field pane's state: the requests that load, validate and submit its field. */
data class FieldState(
    val loadRequest: Async<*> = Async.Uninitialized,
    val validationRequest: Async<*> = Async.Uninitialized,
    val submitRequest: Async<*> = Async.Uninitialized,
)
