package Q5;

import android.content.Context;

/** The crash controller: its app context, report metadata, crash handler, reporting coordinator and open session. */
public final class CrashController {
    public final Context a;
    public final Metadata d_3;
    public CrashHandler n;
    public final W5.c_2 m;
    public String sessionId;

    public CrashController(Context context, Metadata metadata, W5.c_2 coordinator) {
        this.a = context;
        this.d_3 = metadata;
        this.m = coordinator;
    }

    /** The id of the open session, or null when none is open. */
    public String f() {
        return sessionId;
    }
}
