/*
 * Public mutable fields and no constructor: each field stays null until set, and together they
 * cover what Loader and Scheduler take.
 */
package dispatch;

import app.payments2.ResultCache;

/** What SoSourceLockWaiter.buildHandler builds a Dispatcher from. */
public final class HandlerConfig {
    public Object root;
    public Object dataDir;
    public Object lookup;
    public ResultCache cacheLock;
    public Object listener;
    public Object scope;
    public Object policy;
    public Object limits;
    public Object flags;
}
