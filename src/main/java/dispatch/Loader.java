package dispatch;

import app.payments2.ResultCache;

/** A loader over a root, a data directory and a lookup, guarded by a shared lock. */
public final class Loader {
    public final Object root;
    public final Object dataDir;
    public final Object lookup;
    public final ResultCache cacheLock;

    public Loader(Object root, Object dataDir, Object lookup, ResultCache cacheLock) {
        this.root = root;
        this.dataDir = dataDir;
        this.lookup = lookup;
        this.cacheLock = cacheLock;
    }
}
