package S5;

import java.util.Map;

/** A crash report event: its session, attributes and time in seconds. */
public final class CrashEvent {
    public final String sessionId;
    public final Map attributes;
    public final long timestampSeconds;

    public CrashEvent(String sessionId, Map attributes, long timestampSeconds) {
        this.sessionId = sessionId;
        this.attributes = attributes;
        this.timestampSeconds = timestampSeconds;
    }
}
