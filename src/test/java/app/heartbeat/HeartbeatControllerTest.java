/*
 * Runs HeartbeatController against a real DataStore file under Robolectric. flushHeartbeats
 * records today's date for the current user agent, but only when pending agents exist.
 * fetchHeartbeatsPayload returns base64url-encoded gzipped JSON with version 2 and one entry per
 * agent, and it leaves only the current agent's record in the store afterwards. A locked user gets
 * an empty payload.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.UserManager;
import android.util.Base64;

import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;

import useragent.UserAgentInfo;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every controller uses the store name heartbeats, so controllers built in one test share a
     * file. Runnable::run as the executor runs flush and fetch inline, which lets assertions
     * follow them directly.
     */
    private HeartbeatController controller(java.util.Set<String> pendingAgents) {
        UserAgentInfo agent = () -> "fire-core/21.0.0";
        return new HeartbeatController(app, "heartbeats", pendingAgents, () -> agent, Runnable::run);
    }

    /**
     * Reverses the payload encoding in three steps: URL-safe base64 without wrapping or padding,
     * then gunzip, then UTF-8 JSON.
     */
    private static JSONObject decode(String payload) throws Exception {
        byte[] gzipped = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        }
    }

    @Test
    public void flushRecordsTodayAndFetchGivesThePayloadAndPrunes() throws Exception {
        HeartbeatController controller = controller(Collections.singleton("fire-core"));
        HeartbeatStore store = (HeartbeatStore) controller.storage.get();
        // A day another agent sent long ago, which the fetch prunes.
        store.dataStore.edit(p -> {
            // Each key is an agent string holding a set of date strings; this seeds one old date
            // under a second agent.
            p.set(PreferencesKeys.stringSetKey("fire-old/1.0"), new HashSet<>(Collections.singleton("2001-01-01")));
            return null;
        });
        // Flushing twice on the same day still yields one date for this agent, as the dates length
        // of 1 below confirms.
        controller.flushHeartbeats();
        controller.flushHeartbeats();
        // Today is formatted by the store itself, so the comparison does not depend on a date
        // pattern picked here.
        String today = store.formatDate(System.currentTimeMillis());

        // A new controller on the same context and name reads them from the store's file.
        assertTrue(new java.io.File(app.getFilesDir(), "datastore/heartbeats.preferences_pb").length() > 0);
        Task<?> task = controller(Collections.singleton("fire-core")).fetchHeartbeatsPayload();
        JSONObject payload = decode((String) task.getResult());
        assertEquals("2", payload.getString("version"));
        JSONArray heartbeats = payload.getJSONArray("heartbeats");
        assertEquals(2, heartbeats.length());
        // The order of entries is not fixed, so this agent's entry is picked by name; the other
        // entry is the seeded old agent.
        JSONObject mine = heartbeats.getJSONObject(0).getString("agent").equals("fire-core/21.0.0") ? heartbeats.getJSONObject(0) : heartbeats.getJSONObject(1);
        assertEquals(today, mine.getJSONArray("dates").getString(0));
        assertEquals(1, mine.getJSONArray("dates").length());

        // After the fetch the store keeps a single record, and it belongs to the current agent.
        assertEquals(1, store.getAllRecords().size());
        assertEquals("fire-core/21.0.0", store.getAllRecords().get(0).agent);
    }

    @Test
    public void nothingWithoutPendingAgentsAndEmptyWhileLocked() {
        // With an empty pending set, flush writes no record.
        HeartbeatController controller = controller(Collections.emptySet());
        controller.flushHeartbeats();
        assertTrue(((HeartbeatStore) controller.storage.get()).getAllRecords().isEmpty());

        // Once Robolectric reports the user as locked, the fetch task completes with an empty
        // string.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertEquals("", controller.fetchHeartbeatsPayload().getResult());
    }
}
