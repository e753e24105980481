package connections

/** What a bank-connection step is doing. */
enum class Phase { AUTHENTICATING, CANCELLING }

/** A step in progress, in its phase. */
data class Progress(val phase: Phase)

/**
 * The bank-connection screen's state: its pane, status, a message to show, the running operation
 * and whether it is enabled.
 */
data class ConnectionsUiState(val pane: Any?, val status: Any?, val message: String?, val operation: Any?, val enabled: Boolean)
