package screen

/** A screen's status and the error it shows. */
data class ScreenState(val status: Any?, val error: Throwable?)
