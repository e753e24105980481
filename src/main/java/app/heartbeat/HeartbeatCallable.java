/*
 * Does the background work for HeartbeatController on its executor. Mode 0 snapshots every stored
 * heartbeat record, edits the store, and returns the snapshot as JSON, gzipped and Base64-encoded.
 * Any other mode writes one dated entry under the current user agent's key. Both paths lock the
 * controller first and the store second, so the two operations never interleave and never take the
 * locks in opposite order.
 */
package app.heartbeat;

import tasks.HeartbeatUpdate;

import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.UserAgentInfo;

public final class HeartbeatCallable implements Callable {
    /**
     * HeartbeatController passes 0 to fetch and 1 to record, but any non-zero value records.
     */
    public final int mode;
    public final HeartbeatController controller;

    public HeartbeatCallable(HeartbeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    // Mode 0 collects, clears and encodes all stored heartbeats; any other mode records one for the current time.
    @Override
    public final Object call() throws IOException, JSONException {
        try {
            switch (mode) {
                case 0: {
                    HeartbeatController heartbeatController = controller;
                    synchronized (heartbeatController) {
                        HeartbeatStore heartbeatStore = (HeartbeatStore)heartbeatController.storage.get();
                        // Records are copied out before the store edit below, so the payload still
                        // contains everything that was stored at this point.
                        ArrayList records = heartbeatStore.getAllRecords();
                        synchronized (heartbeatStore) {
                            heartbeatStore.dataStore.edit(new com.facebook.react.fabric.mounting.a_2(heartbeatStore, 24));
                        }
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < records.size(); ++i) {
                            HeartbeatRecord heartbeatRecord = (HeartbeatRecord)records.get(i);
                            // Each record becomes an object with its agent and its list of dates,
                            // e.g. {"agent":..., "dates":[...]}.
                            JSONObject heartbeatObject = new JSONObject();
                            heartbeatObject.put("agent", heartbeatRecord.agent);
                            heartbeatObject.put("dates", new JSONArray(heartbeatRecord.dates));
                            jsonArray.put(heartbeatObject);
                        }
                        JSONObject payload = new JSONObject();
                        payload.put("heartbeats", jsonArray);
                        payload.put("version", "2");
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // The chain is JSON text, then UTF-8 bytes, then gzip, then URL-safe
                        // Base64 with no line breaks or padding, collected in memory; the output
                        // is ASCII, so reading it back as UTF-8 is lossless.
                        Base64OutputStream base64OutputStream = new Base64OutputStream(outputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        try {
                            // Gzip has to close before the Base64 stream so its trailer is written
                            // through and encoded; closing in the other order would leave the
                            // output truncated.
                            OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                            try {
                                gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                            } catch (Throwable th) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable th2) {
                                    // A close failure is attached to the original error instead of
                                    // replacing it, so the first cause is the one propagated.
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable th3) {
                            try {
                                base64OutputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                            throw th3;
                        }
                        // Closing the Base64 stream writes its final characters, so the buffer is
                        // read only after this point.
                        base64OutputStream.close();
                        return outputStream.toString("UTF-8");
                    }
                }
                default: {
                    HeartbeatController heartbeatController2 = controller;
                    synchronized (heartbeatController2) {
                        HeartbeatStore heartbeatStore = (HeartbeatStore) heartbeatController2.storage.get();
                        // The timestamp is taken under the controller lock, so concurrent records
                        // are stamped in lock order.
                        long currentTimeMillis = System.currentTimeMillis();
                        String userAgent = ((UserAgentInfo) heartbeatController2.userAgentProvider.get()).getUserAgent();
                        synchronized (heartbeatStore) {
                            String formattedDate = heartbeatStore.formatDate(currentTimeMillis);
                            // Each user agent gets its own string-set preference, named by the
                            // agent string itself.
                            Preferences.Key key = PreferencesKeys.stringSetKey(userAgent);
                            heartbeatStore.dataStore.edit(new HeartbeatUpdate(heartbeatStore, formattedDate, userAgent, key));
                        }
                    }
                    // The record path produces no result, so the Task completes with null.
                    return null;
                }
            }
        } catch (Throwable th) {
            // Any failure is rethrown unchanged, so Tasks.call fails the returned Task with it.
            throw th;
        }
    }
}
