package Q5;

import java.util.concurrent.atomic.AtomicBoolean;

/** The uncaught-exception handler of a crash controller; e_3 is set while it handles a crash. */
public final class CrashHandler {
    public final AtomicBoolean e_3 = new AtomicBoolean();
}
