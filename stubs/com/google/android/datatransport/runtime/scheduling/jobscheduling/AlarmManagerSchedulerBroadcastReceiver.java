// Stands in for Play services' datatransport alarm receiver (transport-runtime is not on the class
// path); plain: only the static the app's task bundle reads, its empty upload-done callback.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static final Runnable a = () -> {
    };
}
