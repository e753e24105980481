package errors

/** An error as a form state keeps it: its message and cause. */
data class ErrorWrapper(val message: String?, val cause: Throwable) {
    companion object {
        fun wrap(error: Throwable) = ErrorWrapper(error.message, error)
    }
}
