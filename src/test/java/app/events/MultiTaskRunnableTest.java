/*
 * Runs MultiTaskRunnable through three of its kinds, chosen by which constructor is used and, for
 * two of them, a kind number. Kind 1 writes a non-fatal event through the recorder into a folder
 * named after the session id, under the writer's root. The image constructor hands a drawable to
 * the view wrapper. Kind 8 casts its arguments to the types it expects.
 */
package app.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;

import com.applovin.mediation.MaxAdListener;

import crashevents.EventData;
import crashreport.NonFatalEvent;
import crashstore.NonFatalRecorder;
import crashstore.PersistenceWriter;

import expo.modules.image.ExpoImageViewWrapper;

import imageloading.DiscoveryCallbackImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nonFatalEventsArePersistedToTheirSession() throws Exception {
        NonFatalRecorder recorder = new NonFatalRecorder(new PersistenceWriter(folder.getRoot()));
        EventData session = new EventData("session-1");
        new MultiTaskRunnable(recorder, new NonFatalEvent("{\"type\":\"error\"}"), session, false, 1).run();
        // The second event uses the constructor with the flag first, set to true. Its file takes
        // the next number, zero-padded to ten digits, plus a trailing underscore.
        new MultiTaskRunnable(true, recorder, new NonFatalEvent("{\"type\":\"anr\"}"), session, 1).run();

        String[] names = new File(folder.getRoot(), "session-1").list();
        Arrays.sort(names);
        // The names are sorted before comparing because File.list guarantees no order.
        assertArrayEquals(new String[]{"event0000000000", "event0000000001_"}, names);
        assertEquals("{\"type\":\"anr\"}", new String(Files.readAllBytes(new File(folder.getRoot(), "session-1/event0000000001_").toPath())));
    }

    @Test
    public void theImageConstructorHandsTheDrawableToTheViewWrapper() {
        ExpoImageViewWrapper wrapper = new ExpoImageViewWrapper(RuntimeEnvironment.getApplication());
        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        // After run, the wrapper's image view holds this same drawable instance, and the
        // placeholder is off.
        new MultiTaskRunnable(wrapper, false, new DiscoveryCallbackImpl(), drawable).run();
        assertSame(drawable, wrapper.imageView.getDrawable());
        assertFalse(wrapper.showsPlaceholder);
    }

    @Test(expected = ClassCastException.class)
    public void anAdCaseWithTheWrongSlotsFailsItsCast() {
        // Kind 8 reads the error from value and the ad unit from detail; handing them swapped fails.
        new MultiTaskRunnable(true, (MaxAdListener) null, "unit", null, 8).run();
        new MultiTaskRunnable((Object) null, "unit", "error", true, 8).run();
    }
}
