package app.loader

/** The wallet button shown at the top of the sheet: Link (with the account's email when known), Google Pay, or none. */
data class LinkButton(val email: String?)

data class GooglePayButton(val config: Any?)

object NoButton
