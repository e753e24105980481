package Q5;

import java.util.concurrent.atomic.AtomicBoolean;

/** The uncaught-exception handler of a crash controller; e_3 is set while it handles a crash. */
public final class s {
    public final AtomicBoolean e_3 = new AtomicBoolean();
}
