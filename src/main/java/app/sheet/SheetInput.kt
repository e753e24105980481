package app.sheet

/** The session a sheet opened with: its mode and the summary line it shows. */
data class SheetSession(val mode: String, val summary: String?)

/** What a sheet is started with: the session, its configuration and its callbacks. */
data class SheetInput(val session: SheetSession, val configuration: Any?, val callbacks: Any?)
