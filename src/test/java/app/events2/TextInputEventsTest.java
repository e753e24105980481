/*
 * Checks three React Native text-input events on a Robolectric runtime: a selection change, a
 * content-size change and the submit sent on an editor action. RecordingContext acts as the React
 * context and keeps every event dispatched through it, so each test reads that list afterwards.
 * Views are wrapped in a ThemedReactContext whose last argument sets the surface id the events
 * carry.
 */
package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherProvider;

import media.bridge.NativeMapShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import yads.fs5;

/**
 * Robolectric instruments the React bridge and JNI packages so that the listed shadows replace the
 * native map, hybrid-data and JNI loader classes in these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.facebook.react.bridge", "com.facebook.jni"}, shadows = {NativeMapShadows.ShadowHybridData.class,
        NativeMapShadows.ShadowJniLoader.class, NativeMapShadows.ShadowReadableNativeMap.class, NativeMapShadows.ShadowWritableNativeMap.class})
public class TextInputEventsTest {

    /** A bridgeless React context whose event dispatcher keeps what it is handed. */
    static final class RecordingContext extends BridgeReactContext implements EventDispatcherProvider {
        final List<Event<?>> events = new ArrayList<>();

        RecordingContext(Application app) {
            super(app);
            DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(app);
        }

        @Override
        public boolean isBridgeless() {
            return true;
        }

        @Override
        public EventDispatcher getEventDispatcher() {
            // Each call returns a new proxy, but all of them add to the same events list. Only
            // dispatchEvent is recorded, and every method returns null.
            return (EventDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{EventDispatcher.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("dispatchEvent")) events.add((Event<?>) args[0]);
                        return null;
                    });
        }
    }

    @Test
    public void selectionChangeIsDispatchedOnceInOrder() {
        RecordingContext context = new RecordingContext(RuntimeEnvironment.getApplication());
        // Surface id 5 given here is the surface id the event reports.
        FocusableView view = new FocusableView(new ThemedReactContext(context, context, null, 5));
        view.setId(42);
        SelectionEmitter emitter = new SelectionEmitter(view, 0);

        // The two calls cover the same range in opposite order. Only one event is dispatched, and
        // it holds start 3 and end 7.
        emitter.updateSelection(7, 3);
        emitter.updateSelection(3, 7);

        assertEquals(1, context.events.size());
        SelectionChangeEvent event = (SelectionChangeEvent) context.events.get(0);
        assertEquals("topSelectionChange", event.getEventName());
        assertEquals(5, event.getSurfaceId());
        assertEquals(42, event.getViewTag());
        ReadableMap selection = event.getEventData().getMap("selection");
        assertEquals(3, selection.getInt("start"));
        assertEquals(7, selection.getInt("end"));
    }

    @Test
    public void contentSizeCarriesSizeAndTarget() {
        // Width 120 and height 40 go into contentSize, and 9 becomes the target. The second
        // argument is not checked.
        ContentSizeChangeEvent event = new ContentSizeChangeEvent(120f, 1, 40f, 9);
        assertEquals("topContentSizeChange", event.getEventName());
        ReadableMap data = event.getEventData();
        assertEquals(120.0, data.getMap("contentSize").getDouble("width"), 0);
        assertEquals(40.0, data.getMap("contentSize").getDouble("height"), 0);
        assertEquals(9, data.getInt("target"));
    }

    @Test
    public void editorActionGoesToTheTextInputManagerOrTheAdField() {
        RecordingContext context = new RecordingContext(RuntimeEnvironment.getApplication());
        ThemedReactContext themed = new ThemedReactContext(context, context, null, 5);
        FocusableView view = new FocusableView(themed);
        view.setId(42);
        view.setInputType(InputType.TYPE_CLASS_TEXT);
        view.setText("hello");
        // A single-line input: the manager submits on "done" and reports the action handled.
        assertTrue(new EditorActionListener(view, 0, themed).onEditorAction(view, EditorInfo.IME_ACTION_DONE, null));
        assertEquals(1, context.events.size());
        assertEquals("topSubmitEditing", context.events.get(0).getEventName());

        // Kind 1 takes the ad field and a plain EditText in place of the themed context. "Done"
        // with a null view returns false, so the action is left unhandled.
        fs5 adField = new fs5(context);
        assertFalse(new EditorActionListener(adField, 1, new EditText(context)).onEditorAction(null, EditorInfo.IME_ACTION_DONE, null));
    }
}
