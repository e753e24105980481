package ui

/** An error as a screen shows it: its message and cause. */
data class UiError(val message: String?, val cause: Throwable) {
    companion object {
        fun from(error: Throwable) = UiError(error.message, error)
    }
}
