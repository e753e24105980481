package app.card

import viewmodel.Async

/** The card pane's state: the requests that load it and submit it. */
data class CardState(val loadRequest: Async<*> = Async.Uninitialized, val submitRequest: Async<*> = Async.Uninitialized)
