package app.autocomplete;

/** Sent to open the address autocomplete; holds no state. */
public final class AutocompleteEvent {
    public static final AutocompleteEvent INSTANCE = new AutocompleteEvent();

    private AutocompleteEvent() {
    }
}
