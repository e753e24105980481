package threading

import android.os.Looper
import android.util.Log

/**
 * The crash reporter's thread checks: they note, in the log, work that runs on the main thread
 * although it should not; they never stop it.
 */
object ThreadChecks {
    @JvmStatic
    fun checkBackgroundThread() = check("Must be called on a background thread")

    @JvmStatic
    fun checkBlockingThread() = check("Must be called on a blocking thread")

    private fun check(message: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("FirebaseCrashlytics", "$message, was called on ${Thread.currentThread().name}.")
        }
    }
}
