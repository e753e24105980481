package app.dispatch8

/** A view effect the sheet's host runs once: [Finish] or [OpenUrl]. */
internal sealed interface TextFieldFocusState

/** Where the web auth flow of the sheet stands. */
internal sealed interface AuthFlowStatus

/** The web auth flow is not running. */
internal object AuthFlowNone : AuthFlowStatus

/** The web auth flow came back failed: the status given, the message, and the url's reason. */
internal data class AuthFlowFailure(val status: String?, val message: String, val reason: String) : AuthFlowStatus
