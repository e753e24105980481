/*
 * Runs NativeHierarchyTask and ClearStoreTask through a CardSubmitUseCase queue against views
 * registered in the shared WebViewRegistry. A task sends its hierarchy JSON to the tracked views
 * whose ids it lists by evaluating a nativeBridge call in each WebView. The assertions show that
 * the last hierarchy is kept in the ComposeStateHolder, so an equal one is not sent again unless
 * the mode is 0. The registry is a singleton, so clear() empties it after each test to keep tests
 * independent.
 */
package hierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

import publisher.ViewState;
import queue.CardSubmitUseCase;
import registry.WebViewRegistry;
import session.TrackedView;
import state.ComposeStateHolder;

@RunWith(RobolectricTestRunner.class)
public class NativeHierarchyTaskTest {
    /**
     * Using Runnable::run as the executor makes queued tasks run at once on the test thread, and
     * idling the main looper then flushes any work they posted there.
     */
    private final CardSubmitUseCase queue = new CardSubmitUseCase(Runnable::run);
    private final ComposeStateHolder store = new ComposeStateHolder();

    /**
     * Registers a new WebView under the given id with a ViewState named view-<id>, so the bridge
     * call for id a carries view-a.
     */
    private WebView track(String id, long minTime) {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        ViewState state = new ViewState(webView, "view-" + id);
        state.minTime = minTime;
        WebViewRegistry.INSTANCE.webViews.add(new TrackedView(id, state));
        return webView;
    }

    /**
     * Reads the last script Robolectric recorded as evaluated on this view, or null when none was.
     */
    private static String sent(WebView webView) {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private void run(AsyncResultTask task) {
        queue.add(task);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void clear() {
        WebViewRegistry.INSTANCE.webViews.clear();
    }

    @Test
    public void sendsTheHierarchyToEachTrackedViewAndSkipsAnUnchangedOne() throws Exception {
        WebView first = track("a", 0);
        WebView second = track("b", 0);
        WebView other = track("c", 0);
        WebView later = track("d", 500);
        HashSet<String> ids = new HashSet<>(Arrays.asList("a", "b", "d"));

        // The arguments are the store, the target ids, the hierarchy, time 100 and mode 1. View c
        // is tracked but not listed in ids, so it gets nothing.
        run(new NativeHierarchyTask(store, ids, new JSONObject("{\"x\":1,\"childViews\":[]}"), 100, 1));
        // The hierarchy is serialized to a string and then escaped again as a JavaScript string
        // literal, which is why the backslashes are doubled.
        String call = "if (window.nativeBridge) { nativeBridge.setNativeViewHierarchy(\"{\\\"x\\\":1,\\\"childViews\\\":[]}\",\"view-a\") }";
        assertEquals(call, sent(first));
        // Checks the second registered view, b, to show the update reached more than the first
        // view.
        assertEquals("view-b", WebViewRegistry.INSTANCE.webViews.get(1).state.viewId);
        assertEquals(2, WebViewRegistry.INSTANCE.webViews.get(1).state.status);
        assertNull(sent(other));
        // A view whose minTime is after the task's time is not sent to.
        assertNull(sent(later));

        // The same hierarchy, keys in another order, is not sent again; mode 0 sends it anyway.
        run(new NativeHierarchyTask(store, ids, new JSONObject("{\"childViews\":[],\"x\":1}"), 200, 1));
        // The skip is seen through first's last script: a resend would have evaluated the
        // reordered keys.
        assertEquals(call, sent(first));
        run(new NativeHierarchyTask(store, ids, new JSONObject("{\"childViews\":[],\"x\":1}"), 300, 0));
        assertEquals(3, WebViewRegistry.INSTANCE.webViews.get(0).state.status);
        assertEquals(call.replace("\\\"x\\\":1,\\\"childViews\\\":[]", "\\\"childViews\\\":[],\\\"x\\\":1"), sent(first));
        // The queue's current task is null once every queued task has finished.
        assertEquals(null, queue.currentTask);

        // After a clear the stored hierarchy is gone, so the next one counts as changed.
        run(new ClearStoreTask(store));
        assertNull(store.value);
        run(new NativeHierarchyTask(store, ids, new JSONObject("{\"childViews\":[],\"x\":1}"), 400, 2));
        // With the stored hierarchy cleared, mode 2 leaves status 2 on the first view, as mode 1
        // did on the first send.
        assertEquals(2, WebViewRegistry.INSTANCE.webViews.get(0).state.status);
    }
}
