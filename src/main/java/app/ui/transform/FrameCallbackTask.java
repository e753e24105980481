/*
 * Choreographer frame callback whose kind picks one of four actions on the held target. Kind 0
 * posts a ViewPager2 task and clears the static pending slot. Kind 1 schedules a delayed profile
 * write on the main looper. Kind 2 drains per-type callback queues. Any other kind resets a
 * scheduler flag and invokes its callback. The target's runtime type must match the kind, or the
 * cast in doFrame throws ClassCastException.
 */
package app.ui.transform;

import app.compose.lambdas.ResultCreator;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayDeque;
import java.util.Random;

import choreographer.FrameCallbackQueues;
import logging.Logger2;
import scheduling.FrameScheduler;
import tasks.ViewTask;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * The initializer argument is not stored. This form always sets kind 1 with the context as
     * target.
     */
    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    public FrameCallbackTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.post(new ViewTask(viewPager2, 2));
                CallbackHolder.pendingCallback = null;
                break;
            case 1:
                Context context = (Context) obj;
                // On API 28 and later an async handler is used, so its messages are not held
                // behind sync barriers. Older devices get a plain main-looper handler.
                Handler createAsync = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // max is always 1000, so the delay is 5000 plus 0 to 999 ms. For example, a random
                // draw of 250 gives 5250 ms.
                int max = Math.max(1000, 1);
                // Runs the follow-up work 5 to 6 seconds later.
                createAsync.postDelayed(new androidx.profileinstaller.DelayedProfileWrite(context, 0), new Random().nextInt(max) + 5000);
                break;
            case 2:
                FrameCallbackQueues queues = (FrameCallbackQueues) obj;
                // Holding the queues' lock excludes other threads that lock the same array for the
                // whole drain. frameScheduled is cleared at its start.
                synchronized (queues.queues) {
                    queues.frameScheduled = false;
                    int length = queues.queues.length;
                    for (int i2 = 0; i2 < length; i2++) {
                        ArrayDeque arrayDeque = queues.queues[i2];
                        // Size is captured before polling, so only callbacks present now run in
                        // this pass. Anything a callback appends to the same deque waits for a
                        // later pass.
                        int size = arrayDeque.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) arrayDeque.pollFirst();
                            if (frameCallback != null) {
                                frameCallback.doFrame(j);
                                // pendingCount drops only for callbacks that actually ran. A null
                                // poll is logged and not counted.
                                queues.pendingCount--;
                            } else {
                                Logger2.log("ReactNative", "Tried to execute non-existent frame callback");
                            }
                        }
                    }
                    // Runs once after every queue is drained, still under the lock.
                    queues.onFramesProcessed();
                }
                break;
            default:
                FrameScheduler scheduler = (FrameScheduler) obj;
                // The flag is cleared before the callback runs, so the callback already reads
                // false.
                scheduler.scheduled = false;
                ((ResultCreator) scheduler.callback).invoke();
                break;
        }
    }
}
