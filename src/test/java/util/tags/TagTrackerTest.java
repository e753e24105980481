/*
 * Checks that tags from TagObserver and TagRegisterLambda on one ContextAwareModule share a single
 * set of tags. FLAG_KEEP_SCREEN_ON stays set on the activity's window while any tag remains, and
 * clears when the last goes. As used here, observer kinds 0, 1 and 2 add, remove and query, and
 * lambda kinds 0 and 1 add and remove.
 */
package util.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.WindowManager;

import app.payments.flows.PlayerError;
import app.render2.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TagTrackerTest {

    /**
     * Idles the main looper first so any pending window update has run before the flag is read.
     */
    private static boolean screenKeptOn(Activity activity) {
        ShadowLooper.idleMainLooper();
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void tagsAddedAndRemovedKeepTheScreenOnUntilTheLastGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextAwareModule module = new ContextAwareModule(new AppContext(activity));
        TagObserver add = new TagObserver(module, 0);
        TagObserver remove = new TagObserver(module, 1);
        TagObserver isActive = new TagObserver(module, 2);

        add.invoke(new Object[] {"video"});
        new TagRegisterLambda(module, 0).invoke(new Object[] {"camera"}, new Object());
        assertEquals(true, isActive.invoke(new Object[0]));
        assertEquals(true, screenKeptOn(activity));

        // Removing "video" still leaves "camera", so the screen stays on; only removing "camera"
        // clears the flag.
        remove.invoke(new Object[] {"video"});
        assertEquals(true, screenKeptOn(activity));
        new TagRegisterLambda(module, 1).invoke(new Object[] {"camera"}, new Object());
        assertEquals(false, isActive.invoke(new Object[0]));
        assertEquals(false, screenKeptOn(activity));
    }

    @Test
    public void missingHostOrTag() {
        // A module without an AppContext makes the call throw PlayerError. An empty argument array
        // fails with an index error, since the tag is read from the array without a length check.
        TagObserver add = new TagObserver(new ContextAwareModule(null), 0);
        assertThrows(PlayerError.class, () -> add.invoke(new Object[] {"video"}));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> add.invoke(new Object[0]));
    }
}
