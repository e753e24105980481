package providers;

import android.content.Context;

import app.heartbeat.HeartbeatStore;

import com.google.firebase.inject.Provider;

/** Builds the heartbeat store for a storage name when the controller first needs it. */
public final class HeartbeatStorage implements Provider<HeartbeatStore> {
    public final Context context;
    public final String name;

    public HeartbeatStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public HeartbeatStore get() {
        return new HeartbeatStore();
    }
}
