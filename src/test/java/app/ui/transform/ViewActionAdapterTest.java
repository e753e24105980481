/*
 * Tests ViewActionAdapter, whose behaviour depends on the arguments it is constructed with. It can
 * act as a ViewPager2 page transformer, forward player events to a Player.Listener by kind, or
 * perform a command on a view that moves a SideSheetBehavior. Each test builds it for one role and
 * checks the resulting page translation, listener calls, or sheet state and position.
 */
package app.ui.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewActionAdapterTest {
    @Test
    public void pagesShiftAlongThePagerOrientation() {
        ViewPager2 pager = new ViewPager2(RuntimeEnvironment.getApplication());
        View page = new View(RuntimeEnvironment.getApplication());
        // 40 is the distance per page: the translation is the page position times 40 along the
        // pager's axis.
        ViewActionAdapter adapter = new ViewActionAdapter(40, pager);
        // -0.5 times 40 gives -20 on the horizontal axis.
        adapter.transformPage(page, -0.5f);
        assertEquals(-20f, page.getTranslationX(), 0f);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // After the switch to vertical, 1.5 times 40 gives 60 on Y, while X keeps the earlier -20.
        adapter.transformPage(page, 1.5f);
        assertEquals(60f, page.getTranslationY(), 0f);
        assertEquals(-20f, page.getTranslationX(), 0f);
    }

    @Test
    public void playerEventsReachTheListenerByKind() {
        List<String> heard = new ArrayList<>();
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                heard.add(mediaItem.mediaId + ":" + reason);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                heard.add("timeline " + timeline.getWindowCount() + ":" + reason);
            }
        };
        // Kind 1 forwards a media item and its reason to onMediaItemTransition; the seek reason is
        // expected to show as 2 in the log.
        new ViewActionAdapter(new MediaItem.Builder().setMediaId("clip").build(), Player.MEDIA_ITEM_TRANSITION_REASON_SEEK, 1)
                .invoke(listener);
        // Kind 2 forwards the state's timeline; an empty state has no windows, so the count is 0,
        // and the source-update reason shows as 1.
        new ViewActionAdapter(new SimpleBasePlayer.State.Builder().build(), Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE, 2)
                .invoke(listener);
        assertEquals(List.of("clip:2", "timeline 0:1"), heard);
    }

    @Test
    public void commandMovesTheSideSheetToItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the views and the behaviour are created so they are built with a Material
        // theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        CoordinatorLayout root = new CoordinatorLayout(activity);
        View sheet = new View(activity);
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(activity, null);
        // 300 px wide, full height, anchored at END so the expanded sheet lies along the right
        // edge.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.END;
        params.setBehavior(behavior);
        root.addView(sheet, params);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        // A newly attached side sheet starts hidden.
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());

        // Kind 0 asks the behaviour to move the sheet to the state it was given.
        new ViewActionAdapter(behavior, SideSheetBehavior.STATE_EXPANDED, 0).perform(sheet, null);
        ShadowLooper.idleMainLooper();
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
        // Expanded: the sheet's left edge sits its 300 px width in from the root's right edge.
        assertEquals(root.getWidth() - 300, sheet.getLeft());
        new ViewActionAdapter(behavior, SideSheetBehavior.STATE_HIDDEN, 0).perform(sheet, null);
        ShadowLooper.idleMainLooper();
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
        // Hidden: the sheet is moved fully off-screen and starts at the root's right edge.
        assertEquals(root.getWidth(), sheet.getLeft());
        // Dragging cannot be requested as a state, so the behaviour throws and the exception comes
        // through the adapter.
        assertThrows(IllegalArgumentException.class,
                () -> new ViewActionAdapter(behavior, SideSheetBehavior.STATE_DRAGGING, 0).perform(sheet, null));
    }
}
