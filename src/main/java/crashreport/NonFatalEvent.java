package crashreport;

/** A Crashlytics non-fatal event, as the JSON its report store writes. */
public final class NonFatalEvent {
    public final String json;

    public NonFatalEvent(String json) {
        this.json = json;
    }
}
