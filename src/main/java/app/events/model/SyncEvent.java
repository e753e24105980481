/*
 * Carries one item's sync parameters as public final fields, each set once in the constructor and
 * never changed afterwards.
 */
package app.events.model;

/**
 * One sync of an item as sent to its host. The last argument flags parameters left at their
 * default: bit 6 (64) leaves extra null.
 */
public final class SyncEvent {
    public final String id;
    public final int limit;
    public final String tab;
    public final String feedUrl;
    public final String searchKey;
    public final boolean testMode;
    public final String extra;
    public final String categoryKey;
    public final boolean cached;
    public final boolean forceRefresh;
    public final int position;
    public final String sessionId;
    public final boolean loggingEnabled;
    public final String sectionKey;
    public final boolean silent;

    /**
     * Each argument except extra is stored exactly as passed; of the defaults mask, this
     * constructor reads only bit 6.
     */
    public SyncEvent(String id, int limit, String tab, String feedUrl, String searchKey, boolean testMode, String extra, String categoryKey, boolean cached, boolean forceRefresh, int position, String sessionId, boolean loggingEnabled, String sectionKey, boolean silent, int defaults) {
        this.id = id;
        this.limit = limit;
        this.tab = tab;
        this.feedUrl = feedUrl;
        this.searchKey = searchKey;
        this.testMode = testMode;
        // defaults of 64 or 65 stores extra as null whatever was passed; with 0 or 1 the bit is
        // clear, so the given extra is kept, null included.
        this.extra = (defaults & 64) != 0 ? null : extra;
        this.categoryKey = categoryKey;
        this.cached = cached;
        this.forceRefresh = forceRefresh;
        this.position = position;
        this.sessionId = sessionId;
        this.loggingEnabled = loggingEnabled;
        this.sectionKey = sectionKey;
        this.silent = silent;
    }
}
