package app.repository2

/** Where a payment entry's attempt stands. */
sealed interface EntryState

/** The attempt was closed; the entry's details decide whether it can go on. */
data object ClosedState : EntryState

/** The attempt waits on its intent, whose status is intentStatus. */
class PendingState(@JvmField val intentStatus: Any?) : EntryState

/** The customer cancelled the attempt. */
data object CancelledState : EntryState

/** The attempt completed. */
data object CompletedState : EntryState

/** Nothing is known of the attempt. */
data object UnknownState : EntryState
