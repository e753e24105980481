/*
 * Holds, in final fields set once by the constructor, the loader, the executor, its scheduler, the
 * listener, the flags and the ResultCache kept as cacheLock; nothing here starts any work.
 */
package dispatch;

import app.payments2.ResultCache;

import java.util.concurrent.ExecutorService;

/** Runs a loader's work on its executor; built by SoSourceLockWaiter.buildHandler. */
public final class Dispatcher {
    public final Loader loader;
    public final Object listener;
    public final Scheduler scheduler;
    public final Object flags;
    public final ResultCache cacheLock;
    public final ExecutorService executor;

    public Dispatcher(Loader loader, Object listener, Scheduler scheduler, Object flags, ResultCache cacheLock, ExecutorService executor) {
        this.loader = loader;
        this.listener = listener;
        this.scheduler = scheduler;
        this.flags = flags;
        this.cacheLock = cacheLock;
        this.executor = executor;
    }
}
