package app.async

/** A request state that holds its value, by the name these callers use. */
typealias AsyncLoaded = viewmodel.Async.Success<*>
