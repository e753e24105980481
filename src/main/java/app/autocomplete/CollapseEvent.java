package app.autocomplete;

/** Sent when the address form collapses; holds no state. */
public final class CollapseEvent {
    public static final CollapseEvent INSTANCE = new CollapseEvent();

    private CollapseEvent() {
    }
}
