package summary

import viewmodel.Async

/** The summary pane's state: the one request whose result it shows. */
data class SummaryState(val payload: Async<*> = Async.Uninitialized)
