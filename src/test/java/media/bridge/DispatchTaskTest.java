/*
 * Drives DispatchTask, whose work is chosen by the constructor used and, for most constructors, a
 * trailing int kind, by calling run() directly. The tests cover dropping JavaScript interfaces on
 * an insecure request, storing crash attributes and non-fatal errors through CrashCore, chaining
 * and completing Guava futures, and forwarding Media3 player events to listeners. Each test builds
 * working collaborators and checks their side effects rather than the task's own state.
 */
package media.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import A4.CustomAttributes;
import Ec.WebViewErrorKind;
import Ec.WebViewError;
import Ic.WebViewCallbacks;
import Ic.WebViewPageClient;
import Ic.WebViewHolder;
import Q5.Metadata;
import Q5.CrashController;
import Q5.CrashCore;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void insecureRequestDetachesTheBridgesAndReportsIt() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.addJavascriptInterface(new Object(), "JSInterface");
        webView.addJavascriptInterface(new Object(), "JSDI");
        List<Object> errors = new ArrayList<>();
        // Kind 1 with an http Uri must remove both added JavaScript interfaces and report one
        // WebViewError through errors::add.
        new DispatchTask(new WebViewHolder(webView), new WebViewPageClient(new WebViewCallbacks(errors::add)), Uri.parse("http://cdn.example/ad.js"), 1).run();
        // Robolectric's shadow returns null for an interface name that is no longer registered.
        assertNull(org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("JSInterface"));
        assertNull(org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("JSDI"));
        WebViewError error = (WebViewError) errors.get(0);
        assertEquals(WebViewErrorKind.INSECURE_HTTP_REQUEST_ERROR, error.type);
        assertEquals("Insecure resource http://cdn.example/ad.js requested", error.message);
    }

    /**
     * Wires a CrashCore over a CrashController that shares the test's attribute holder and W5.c_2
     * instance, so the test can inspect both after each task.
     */
    private static CrashCore crashCore(Application app, CustomAttributes attributes, W5.c_2 coordinator) {
        return new CrashCore(new CrashController(app, new Metadata(attributes), coordinator));
    }

    @Test
    public void crashAttributesAndNonFatalEvents() {
        Application app = RuntimeEnvironment.getApplication();
        CustomAttributes attributes = new CustomAttributes();
        W5.c_2 coordinator = new W5.c_2();
        CrashCore core = crashCore(app, attributes, coordinator);
        // Kind 4 sets a custom attribute, and the second key is stored trimmed as screen, as the
        // expected string shows.
        new DispatchTask(core, "plan", "pro", 4).run();
        new DispatchTask(core, " screen ", "checkout", 4).run();
        assertEquals("{plan=pro, screen=checkout}", attributes.attributes.toString());
        // A null key is dropped in a release build and thrown in a debuggable one.
        new DispatchTask(core, null, "x", 4).run();
        assertEquals(2, attributes.attributes.size());
        // The debuggable flag is read from the application when the task runs, so setting
        // FLAG_DEBUGGABLE turns the same null key into an IllegalArgumentException. The flag is
        // cleared again because the shared Application is used by the later steps.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertThrows(IllegalArgumentException.class, () -> new DispatchTask(core, null, "x", 4).run());
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;

        // Without an open session a non-fatal error is dropped; with one it is kept.
        IllegalStateException failure = new IllegalStateException("card declined");
        // The constructor taking only core and a throwable records a non-fatal error. Before
        // sessionId is set on core.h, no report reaches the coordinator.
        new DispatchTask(core, failure).run();
        assertEquals(0, coordinator.reports.size());
        core.h.sessionId = "session-9";
        new DispatchTask(core, failure).run();
        // The report keeps the very throwable instance, and its event attributes are empty even
        // though custom attributes were set earlier in this test.
        W5.c_2.Report report = coordinator.reports.get(0);
        assertSame(failure, report.throwable);
        assertEquals("error", report.type);
        assertEquals("session-9", report.event.sessionId);
        assertEquals(Collections.emptyMap(), report.event.attributes);
        // While the crash handler is busy nothing is recorded.
        core.h.n = new Q5.CrashHandler();
        core.h.n.e_3.set(true);
        new DispatchTask(core, failure).run();
        // The count stays at 1, so the third failure added no report.
        assertEquals(1, coordinator.reports.size());
    }

    @Test
    public void futureSteps() throws Exception {
        SettableFuture<Object> output = SettableFuture.create();
        // Kind 12 applies the AsyncFunction to the input future's value and sets its result on the
        // output, so 20 becomes 21.
        new DispatchTask(Futures.immediateFuture(20), output, (com.google.common.util.concurrent.AsyncFunction<Integer, Object>) v -> Futures.immediateFuture(v + 1), 12).run();
        assertEquals(21, output.get());
        SettableFuture<Object> failed = SettableFuture.create();
        // With a failed input, the null function is not needed: the output fails with the same
        // cause, which get wraps in an ExecutionException.
        new DispatchTask(Futures.immediateFailedFuture(new IllegalStateException("offline")), failed, null, 12).run();
        assertEquals("offline", assertThrows(Exception.class, failed::get).getCause().getMessage());

        List<String> ran = new ArrayList<>();
        SettableFuture<Object> done = SettableFuture.create();
        // Kind 13 runs the Runnable and completes the future with the given value.
        new DispatchTask(done, (Runnable) () -> ran.add("ran"), "ok", 13).run();
        assertEquals("ok", done.get());
        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        // On a future that is already cancelled, the Runnable is skipped, so only the first run is
        // listed.
        new DispatchTask(cancelled, (Runnable) () -> ran.add("late"), "ok", 13).run();
        assertEquals(Collections.singletonList("ran"), ran);
    }

    @Test
    public void playerEventsReachTheirListeners() {
        List<String> events = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        AudioRendererEventListener audio = new AudioRendererEventListener() {
            @Override
            public void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
                events.add("audio " + format.sampleMimeType);
            }
        };
        Format format = new Format.Builder().setSampleMimeType("audio/mp4a-latm").build();
        // Kind 14 forwards the format through the Media3 dispatcher, which posts to the handler's
        // main looper. Idling the looper delivers it before the DRM events, keeping the expected
        // order.
        new DispatchTask(new AudioRendererEventListener.EventDispatcher(handler, audio), format, null, 14).run();
        ShadowLooper.idleMainLooper();

        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId(new Object());
        // withParameters fixes window index 3 and the period id that the DRM listener callbacks
        // receive.
        DrmSessionEventListener.EventDispatcher drm = new DrmSessionEventListener.EventDispatcher().withParameters(3, period);
        DrmSessionEventListener listener = new DrmSessionEventListener() {
            @Override
            public void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
                events.add("drm error " + windowIndex + " " + error.getMessage());
            }

            @Override
            public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                // Prints true only if the exact period object given to withParameters is passed
                // through.
                events.add("keys loaded " + windowIndex + (mediaPeriodId == period));
            }
        };
        // Kind 16 with an exception reports a session manager error, and kind 17 reports loaded
        // keys. The assertion expects both without idling the looper.
        new DispatchTask(drm, listener, new IllegalStateException("license expired"), 16).run();
        new DispatchTask(drm, listener, null, 17).run();
        assertEquals(List.of("audio audio/mp4a-latm", "drm error 3 license expired", "keys loaded 3true"), events);
    }
}
