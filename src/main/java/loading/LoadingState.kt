package loading

import viewmodel.Async

/** The loading pane's state: the one request it waits on. */
data class LoadingState(val payload: Async<*> = Async.Uninitialized)
