package app.async

import viewmodel.Async

/** The state of one asynchronous request, by the name these callers use. */
typealias AsyncResult = Async<*>
