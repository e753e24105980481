package logging;

import com.facebook.common.logging.FLog;
import com.facebook.common.logging.FLogDefaultLoggingDelegate;
import com.facebook.common.logging.LoggingDelegate;

/** The image pipeline's log: its sink (Fresco's default logging delegate) and a plain warning. */
public final class Logger2 {
    public static final LoggingDelegate sink = FLogDefaultLoggingDelegate.getInstance();

    public static void log(String tag, String message) {
        FLog.w(tag, message);
    }
}
