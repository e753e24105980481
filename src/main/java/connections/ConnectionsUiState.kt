package connections

/** What a bank-connection step is doing. */
enum class Phase { AUTHENTICATING, CANCELLING }

/** A step in progress, in its phase. */
data class Progress(val phase: Phase)

/** The bank-connection screen's state: a message to show and the running operation. */
data class ConnectionsUiState(val message: String?, val operation: Any?)
