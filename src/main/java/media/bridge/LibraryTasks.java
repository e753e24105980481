package media.bridge;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The deferred steps of library calls that DispatchTask carries: each does what the library's own
 * posted step does, through the library's public members.
 */
final class LibraryTasks {
    private LibraryTasks() {
    }

    /** A future transform's second half: output follows what fn makes of input's value, or input's failure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void setFromTransformed(ListenableFuture input, SettableFuture output, AsyncFunction fn) {
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            output.cancel(false);
            return;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            output.setException(cause == null ? e : cause);
            return;
        } catch (RuntimeException | Error e) {
            output.setException(e);
            return;
        }
        try {
            output.setFuture(fn.apply(value));
        } catch (Throwable t) {
            output.setException(t);
        }
    }

    /** Runs runnable unless output was cancelled, then completes output with value, or with the failure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void runThenSet(SettableFuture output, Runnable runnable, Object value) {
        try {
            if (output.isCancelled()) {
                return;
            }
            runnable.run();
            output.set(value);
        } catch (Throwable t) {
            output.setException(t);
        }
    }

    /** Releases an audio track, then tells the listeners on the handler's thread, if it still runs. */
    @SuppressWarnings("unchecked")
    static void releaseAudioTrack(AudioTrack audioTrack, Handler handler, ListenerSet listeners) {
        audioTrack.flush();
        audioTrack.release();
        if (handler.getLooper().getThread().isAlive()) {
            handler.post(() -> {
                if (listeners.isRunningOnCorrectThread()) {
                    listeners.sendEvent((ListenerSet.Event<AudioOutput.Listener>) AudioOutput.Listener::onReleased);
                }
            });
        }
    }

    static void drmSessionManagerError(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
    }

    @SuppressWarnings("deprecation")
    static void drmKeysLoaded(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, KeyRequestInfo info) {
        listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
        listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId, info);
    }
}
