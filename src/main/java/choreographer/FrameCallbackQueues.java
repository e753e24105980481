package choreographer;

import android.view.Choreographer;

import java.util.ArrayDeque;

/**
 * React Native's frame-callback queues, one deque a queue type, drained in order on each frame by
 * FrameCallbackTask kind 2. frameScheduled says a frame callback is posted; pendingCount counts
 * the callbacks still queued.
 */
public final class FrameCallbackQueues {
    public final ArrayDeque[] queues;
    public boolean frameScheduled;
    public int pendingCount;
    private final Choreographer.FrameCallback frameCallback;

    public FrameCallbackQueues(int queueCount) {
        this.queues = new ArrayDeque[queueCount];
        for (int i = 0; i < queueCount; i++) {
            this.queues[i] = new ArrayDeque();
        }
        this.frameCallback = new app.ui.transform.FrameCallbackTask(this, 2);
    }

    /** After a frame: callbacks still queued (added while it ran) get the next frame. */
    public void onFramesProcessed() {
        if (pendingCount > 0 && !frameScheduled) {
            frameScheduled = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }
}
