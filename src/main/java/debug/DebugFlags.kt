package debug

/** Process-wide switches; while drawingHeld is set, views waiting on it skip their frames. */
object DebugFlags {
    @Volatile
    @JvmStatic
    var drawingHeld = false
}
