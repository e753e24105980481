package crashevents;

/** The session a Crashlytics event is recorded for, keyed by its session id. */
public final class EventData {
    public final String key;

    public EventData(String key) {
        this.key = key;
    }
}
