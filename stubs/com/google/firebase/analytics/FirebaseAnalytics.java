// Stands in for Firebase Analytics (not on the class path): one instance per process holding the
// Play services measurement client (`a`), which the app's task bundles hand their records to. Plain.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.o0;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final o0 a = new o0();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
