package providers;

import android.content.Context;

import app.heartbeat.HeartbeatStore;
import app.heartbeat.PreferenceFile;

import com.google.firebase.inject.Provider;

import java.io.File;

/**
 * Builds the heartbeat store for a storage name when the controller first needs it: its preferences
 * DataStore file is the one datastore-preferences' preferencesDataStoreFile(name) names.
 */
public final class HeartbeatStorage implements Provider<HeartbeatStore> {
    public final Context context;
    public final String name;

    public HeartbeatStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public HeartbeatStore get() {
        return new HeartbeatStore(new PreferenceFile(new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb")));
    }
}
