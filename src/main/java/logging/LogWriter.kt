package logging

/** Logcat writes under a tag. */
object LogWriter {
    @JvmStatic fun warn(tag: String, message: String) { android.util.Log.w(tag, message) }
}
