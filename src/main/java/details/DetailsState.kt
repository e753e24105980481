package details

import viewmodel.Async

/** The details pane's state: the payload it shows and the action it runs. */
data class DetailsState(val payload: Async<*> = Async.Uninitialized, val action: Async<*> = Async.Uninitialized)
