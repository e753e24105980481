package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's delayed profile write, parked in the library's package: kind 0 (posted 5-6 s after
 * start by FrameCallbackTask kind 1) hands kind 1 to a background thread; kind 1 writes the
 * profile through ProfileInstaller.
 */
public final class DelayedProfileWrite implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedProfileWrite(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DelayedProfileWrite(context, 1));
            executor.shutdown();
        } else {
            ProfileInstaller.writeProfile(context);
        }
    }
}
