package entry

import viewmodel.Async

/** The entry pane's state: who sent the customer here, and the request it runs. */
data class EntryState(val referrer: String?, val result: Async<*> = Async.Uninitialized)
