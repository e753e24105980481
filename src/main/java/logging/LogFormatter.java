package logging;

/** Writes one log line with its throwable to the image pipeline's sink at the level given. */
public final class LogFormatter {
    public static void log(int level, Throwable error, String tag, String message) {
        if (level >= android.util.Log.ERROR) {
            Logger2.sink.e(tag, message, error);
        } else {
            Logger2.sink.w(tag, message, error);
        }
    }
}
