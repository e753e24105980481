/*
 * Tests FrameCallbackTask, a Choreographer frame callback whose work is chosen by the kind number
 * it is built with. Kind 2 drains an array of callback queues against a shared pending count and
 * scheduled flag. Kind 3 runs a frame scheduler's work and clears its flag, kind 0 remeasures a
 * ViewPager2 through a posted task and clears a static slot, and kind 1 posts a delayed task.
 * Robolectric's main looper holds posted work until idle or idleFor runs it.
 */
package app.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Choreographer;

import androidx.viewpager2.widget.ViewPager2;

import app.compose.lambdas.ResultCreator;
import choreographer.FrameCallbackQueues;
import scheduling.FrameScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameCallbackTaskTest {
    @Test
    public void queuesDrainInOrderAndACallbackAddedDuringTheFrameWaitsForTheNext() {
        // Two queues; the test sets pendingCount and frameScheduled by hand to match what it
        // queues.
        FrameCallbackQueues queues = new FrameCallbackQueues(2);
        List<String> ran = new ArrayList<>();
        queues.queues[1].add((Choreographer.FrameCallback) t -> ran.add("second queue"));
        // This callback adds another one to the first queue and raises the count while the frame
        // is running.
        queues.queues[0].add((Choreographer.FrameCallback) t -> {
            ran.add("first queue");
            queues.queues[0].add((Choreographer.FrameCallback) t2 -> ran.add("next frame"));
            queues.pendingCount++;
        });
        queues.pendingCount = 2;
        queues.frameScheduled = true;
        // Queue 0 runs before queue 1, and the callback added during the run is not run in the
        // same frame.
        new FrameCallbackTask(queues, 2).doFrame(1L);
        assertEquals(List.of("first queue", "second queue"), ran);
        // The late callback is still queued, so a new frame is posted for it.
        assertEquals(1, queues.pendingCount);
        assertTrue(queues.frameScheduled);
        // 100 ms of looper time lets the posted frame fire and run the late callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("first queue", "second queue", "next frame"), ran);
        // With every queue empty, the count is zero and no further frame is requested.
        assertEquals(0, queues.pendingCount);
        assertFalse(queues.frameScheduled);
    }

    @Test
    public void schedulerPagerAndProfileKinds() {
        int[] runs = {0};
        // The counter is wrapped so each run of the scheduler's work shows up in runs[0].
        FrameScheduler scheduler = new FrameScheduler(new ResultCreator(() -> runs[0]++));
        scheduler.scheduled = true;
        // After kind 3 runs, scheduled is false and the work has run exactly once.
        new FrameCallbackTask(scheduler, 3).doFrame(0L);
        assertFalse(scheduler.scheduled);
        assertEquals(1, runs[0]);

        Context context = RuntimeEnvironment.getApplication();
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out at 300 by 200 so the pager has a real size to be measured against.
        pager.layout(0, 0, 300, 200);
        // Measured smaller than it stands; the posted task measures it again at its own size.
        pager.measure(android.view.View.MeasureSpec.makeMeasureSpec(10, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(10, android.view.View.MeasureSpec.EXACTLY));
        FrameCallbackTask pending = new FrameCallbackTask(pager, 0);
        // Putting the task in the static slot lets the test see that running it clears the slot.
        CallbackHolder.pendingCallback = pending;
        pending.doFrame(0L);
        assertNull(CallbackHolder.pendingCallback);
        // Runs the posted remeasure, after which the measured size is back to the laid-out 300 by
        // 200 instead of the forced 10 by 10.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, pager.getMeasuredWidth());
        assertEquals(200, pager.getMeasuredHeight());

        // Kind 1 posts the profile write 5 to 6 seconds later.
        new FrameCallbackTask(null, context).doFrame(0L);
        // Only the lower bound is asserted, as the gap between the looper's next scheduled task
        // and the current uptime.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis() >= 5000);
    }
}
