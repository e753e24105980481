package session

/** The checkout session's state. */
interface SessionState

/** The session is ready to confirm. */
data object SessionReady : SessionState

/** The session is busy (the primary button is disabled). */
data object SessionBusy : SessionState
