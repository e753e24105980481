package app.model;

/** How far an item's sync has got: the id of the item and whether it was stored. */
public final class SyncState {
    public final String id;
    public final boolean stored;

    public SyncState(String id, boolean stored) {
        this.id = id;
        this.stored = stored;
    }
}
