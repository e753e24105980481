// Stands in for expo-video's thumbnail loader (Expo modules are npm-only): reads one frame of a
// video with MediaMetadataRetriever. A frame of its own (ThumbnailContinuation) that comes back
// with the resume mark set hands on the result it was resumed with.
package app.thumbnails;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.payments.flows.ThumbnailContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static Object loadFrame(String uri, Long timeUs, Continuation<?> completion) {
        if (completion instanceof ThumbnailContinuation) {
            ThumbnailContinuation frame = (ThumbnailContinuation) completion;
            if ((frame.stateFlags & Integer.MIN_VALUE) != 0) {
                frame.stateFlags -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            Bitmap bitmap = retriever.getFrameAtTime(timeUs == null ? 0L : timeUs);
            return bitmap;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
