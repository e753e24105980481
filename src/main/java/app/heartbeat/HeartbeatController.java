/*
 * Gathers heartbeat records for user agents and serves them as an encoded payload. Both public
 * methods check that the device user is unlocked before reading or writing storage, and hand the
 * real work to HeartbeatCallable on the given executor. The callable locks this controller, so
 * fetch and flush never overlap.
 */
package app.heartbeat;

import components.ConfigureResult;

import inject.UserAgentProvider;

import providers.HeartbeatStorage;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatSource, HeartbeatRegistrar {
    public final ConfigureResult storage;
    public final Set pendingAgents;
    public final Executor executor;
    public final UserAgentProvider userAgentProvider;
    public final Context context;

    public HeartbeatController(Context context, String storageName, Set pendingAgents, UserAgentProvider userAgentProvider, Executor executor) {
        this.storage = new ConfigureResult(new HeartbeatStorage(context, storageName));
        this.pendingAgents = pendingAgents;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final Task fetchHeartbeatsPayload() {
        // While the user is locked, storage is not read and the Task resolves at once to an empty
        // string.
        if(!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            return Tasks.forResult("");
        }
        // Mode 0 reads and edits the store and returns the encoded payload as the Task result.
        return Tasks.call(this.executor, new HeartbeatCallable(this, 0));
    }

    public final void flushHeartbeats() {
        // With no pending agents registered, nothing is recorded.
        if(this.pendingAgents.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if(!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Tasks.forResult(null);
            return;
        }
        // Mode 1 records one entry for the current time on the executor; the Task is not returned,
        // so callers cannot wait for the write.
        Tasks.call(this.executor, new HeartbeatCallable(this, 1));
    }
}
