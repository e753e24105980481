package async

import viewmodel.Async

/** A request still loading, by the name these callers use. */
typealias InProgress = Async.Loading
