/*
 * Runnable that holds four report values fixed at construction and passes them to a_2.a when run.
 */
package app.report;

import com.mbridge.msdk.mbbid.common.report.a_2;

public final class ReportTask implements Runnable {
    public final String adUnitId;
    public final String eventName;
    public final int eventType;
    public final long timestamp;

    public ReportTask(String adUnitId, String eventName, int eventType, long timestamp) {
        this.adUnitId = adUnitId;
        this.eventName = eventName;
        this.eventType = eventType;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int eventType = this.eventType;
        long timestamp = this.timestamp;
        // The call order differs from the constructor's: adUnitId, eventType, eventName,
        // timestamp.
        a_2.a(this.adUnitId, eventType, this.eventName, timestamp);
    }
}
