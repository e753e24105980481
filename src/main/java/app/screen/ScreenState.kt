package app.screen

import viewmodel.Async

/** A screen's state: the requests that load it and submit it. */
data class ScreenState(val loadRequest: Async<*> = Async.Uninitialized, val submitRequest: Async<*> = Async.Uninitialized)
