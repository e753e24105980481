package app.dispatch8

import android.util.Log

/** Where a screen's failures go; the shared one logs them. */
open class ErrorReporter {
    open fun onError(throwable: Throwable) {
        Log.e("ErrorReporter", "Unhandled error", throwable)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorReporter()
    }
}
