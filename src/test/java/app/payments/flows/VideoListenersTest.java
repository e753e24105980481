/*
 * Tests small adapters that route calls by an integer kind to a VideoView or a
 * FullscreenPlayerActivity. FullscreenClickListener, FocusChangeListener and VideoFunction2Adapter
 * each call a different VideoView handler per kind, which the view records in getCalls.
 * FullscreenCloseTask either finishes the activity or frees its orientation. ThumbnailContinuation
 * returns its resume value or throws the failure it holds, CompatUtils reads extras of one type,
 * and VideoCodedException keeps a code and a cause.
 */
package app.payments.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import expo.modules.video.FullscreenPlayerActivity;
import expo.modules.video.VideoView;
import expo.modules.video.records.FullscreenOptions;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import track.VideoTrack;

@RunWith(RobolectricTestRunner.class)
public class VideoListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listenersRouteToTheVideoViewHandlerOfTheirKind() {
        VideoView view = new VideoView(context);
        new FullscreenClickListener(view, 0).onFullscreenButtonClick(true);
        new FullscreenClickListener(view, 1).onFullscreenButtonClick(false);
        new FullscreenClickListener(view, 7).onFullscreenButtonClick(true);
        new FocusChangeListener(view, context, 0).onFocusChange(new View(context), true);
        assertEquals(Unit.INSTANCE, new VideoFunction2Adapter(view, 0).invoke(new VideoTrack("a"), new VideoTrack("b")));
        new VideoFunction2Adapter(view, 1).invoke(true, false);
        // Entries follow call order, one per call above: click kinds 0, 1 and 7 give f, d and g,
        // the focus listener gives e, and the two adapter kinds give b with both track ids and h
        // with both flags.
        assertEquals(Arrays.asList("f:true", "d:false", "g:true", "e:true", "b:a->b", "h:true,false"), view.getCalls());
        // The boolean kind unboxes its arguments, a missing one fails.
        assertThrows(NullPointerException.class, () -> new VideoFunction2Adapter(view, 1).invoke(null, true));
        // Kind 0 wants a Context beside the view.
        assertThrows(ClassCastException.class, () -> new FocusChangeListener(view, "ctx", 0).onFocusChange(view, false));
    }

    @Test
    public void closeTaskFinishesOrFreesTheOrientation() {
        FullscreenPlayerActivity activity = Robolectric.buildActivity(FullscreenPlayerActivity.class).setup().get();
        activity.setRequestedOrientation(0);
        // Kind 1 leaves the activity running and sets the requested orientation back to -1, the
        // platform's unspecified value.
        assertEquals(Unit.INSTANCE, new FullscreenCloseTask(activity, 1).invoke());
        assertEquals(-1, activity.getRequestedOrientation());
        assertTrue(!activity.isFinishing());
        new FullscreenCloseTask(activity, 0).invoke();
        // Kind 0 finishes the activity instead.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thumbnailFrameHandsOnItsResumeValueOrFailure() {
        ThumbnailContinuation frame = new ThumbnailContinuation(null);
        Object bitmap = new Object();
        // A plain value passed to invokeSuspend comes straight back as the result.
        assertSame(bitmap, frame.invokeSuspend(bitmap));
        IllegalStateException failure = new IllegalStateException("no frame");
        // A value made by createFailure is unwrapped, and its exception is rethrown as is.
        assertThrows(IllegalStateException.class, () -> frame.invokeSuspend(ResultKt.createFailure(failure)));
    }

    @Test
    public void typedExtrasReadOnlyTheirOwnType() {
        FullscreenOptions options = new FullscreenOptions(true);
        Intent intent = new Intent().putExtra("fullscreen_options", options);
        assertEquals(options, CompatUtils.getFullscreenOptionsExtra(intent));
        // An extra of another type under the same key reads as null rather than causing a cast
        // error.
        assertNull(CompatUtils.getFullscreenOptionsExtra(new Intent().putExtra("fullscreen_options", "landscape")));
        Bundle bundle = new Bundle();
        bundle.putSerializable("random", 42L);
        assertEquals(42L, CompatUtils.getSerializableRandom(bundle));
        VideoCodedException error = new VideoCodedException("ERR_VIDEO", failureCause());
        assertEquals("ERR_VIDEO", error.getCode());
        assertEquals("boom", error.getCause().getMessage());
    }

    private static Throwable failureCause() {
        return new RuntimeException("boom");
    }
}
