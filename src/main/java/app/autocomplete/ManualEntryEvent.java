package app.autocomplete;

/** Sent when the payer chooses to type the address by hand; holds no state. */
public final class ManualEntryEvent {
    public static final ManualEntryEvent INSTANCE = new ManualEntryEvent();

    private ManualEntryEvent() {
    }
}
