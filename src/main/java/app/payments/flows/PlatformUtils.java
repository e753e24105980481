/*
 * Static one-call wrappers for platform APIs introduced in API 27: scaled frame extraction, shared
 * memory, delegate-last class loading and Safe Browsing interstitials.
 */
package app.payments.flows;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.webkit.SafeBrowsingResponse;

import dalvik.system.DelegateLastClassLoader;

public abstract class PlatformUtils {

    public static Bitmap getScaledFrame(MediaMetadataRetriever retriever, long timeUs, int width, int height) {
        // Option 3 is OPTION_CLOSEST, which takes the frame nearest to timeUs even when it is not
        // a sync frame.
        return retriever.getScaledFrameAtTime(timeUs, 3, width, height);
    }

    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        return SharedMemory.create("AshmemMemoryChunk", size);
    }

    public static DelegateLastClassLoader createLastClassLoader(ClassLoader parent, String path) {
        // Classes are looked up in path before the parent loader is asked.
        return new DelegateLastClassLoader(path, parent);
    }

    public static void noOp() {
        // intentionally empty
    }

    public static void showInterstitialWarning(SafeBrowsingResponse response) {
        response.showInterstitial(true);
    }
}
