package exceptions

/** An error wrapped for reporting (ActionDispatcher kind 12 reports one). */
class WrappedException(cause: Throwable?) : Exception(cause) {
    companion object {
        /** [throwable] itself when already wrapped, else wrapped. */
        fun create(throwable: Throwable): WrappedException = throwable as? WrappedException ?: WrappedException(throwable)
    }
}
