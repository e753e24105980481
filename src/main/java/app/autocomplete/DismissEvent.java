package app.autocomplete;

/** Sent when the autocomplete screen is dismissed; holds no state. */
public final class DismissEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }
}
