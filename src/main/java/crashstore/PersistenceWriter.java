package crashstore;

import crashreport.NonFatalEvent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Crashlytics' report persistence: each event is written to its session's folder as "event" and a
 * sequence number, with a trailing "_" for a high-priority event.
 */
public final class PersistenceWriter {
    private final File sessionsDir;
    private int sequence;

    public PersistenceWriter(File sessionsDir) {
        this.sessionsDir = sessionsDir;
    }

    public synchronized void persist(NonFatalEvent event, String sessionId, boolean highPriority) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        File file = new File(dir, String.format("event%010d%s", sequence++, highPriority ? "_" : ""));
        try {
            Files.write(file.toPath(), event.json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
    }
}
