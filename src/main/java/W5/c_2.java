package W5;

import java.util.ArrayList;
import java.util.List;

/** Keeps the crash events reported in this session. */
public final class c_2 {
    /** One kept report. */
    public static final class Report {
        public final Throwable throwable;
        public final Thread thread;
        public final String type;
        public final S5.CrashEvent event;
        public final boolean fatal;

        Report(Throwable throwable, Thread thread, String type, S5.CrashEvent event, boolean fatal) {
            this.throwable = throwable;
            this.thread = thread;
            this.type = type;
            this.event = event;
            this.fatal = fatal;
        }
    }

    public final List<Report> reports = new ArrayList<>();

    /** Keeps a report of throwable on thread. */
    public void D(Throwable throwable, Thread thread, String type, S5.CrashEvent event, boolean fatal) {
        reports.add(new Report(throwable, thread, type, event, fatal));
    }
}
