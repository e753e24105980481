package app.autocomplete;

/** Sent when the address is submitted; holds no state. */
public final class SubmitEvent {
    public static final SubmitEvent INSTANCE = new SubmitEvent();

    private SubmitEvent() {
    }
}
