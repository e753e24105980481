/*
 * Runs one of three deferred actions on the object d, cast according to the code c: it runs and
 * clears a pending runnable of a ReportFullyDrawnExecutorImpl, calls ComponentDialog.a on a
 * dialog, or invokes a FullyDrawnReporter under its lock.
 */
package androidx.activity;

public final class h implements Runnable {
    public final int c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.d;
                Runnable runnable = reportFullyDrawnExecutorImpl.d;
                if (runnable != null) {
                    runnable.run();
                    // Clearing after the run means a repeated run finds null and does nothing.
                    reportFullyDrawnExecutorImpl.d = null;
                    return;
                }
                return;
            case 1:
                ComponentDialog.a((ComponentDialog) this.d);
                return;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.d;
                synchronized (fullyDrawnReporter.c) {
                    // The check and both calls sit in one synchronized block, so two threads
                    // cannot both pass the check at once.
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                }
                return;
        }
    }

    public h(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }
}
