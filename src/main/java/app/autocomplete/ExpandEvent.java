package app.autocomplete;

/** Sent when the address form expands; holds no state. */
public final class ExpandEvent {
    public static final ExpandEvent INSTANCE = new ExpandEvent();

    private ExpandEvent() {
    }
}
