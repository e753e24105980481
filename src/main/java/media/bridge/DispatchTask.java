/*
 * Packs an integer selector and up to three untyped arguments so that one call can be queued now
 * and carried out later by whatever runs this Runnable. run() switches on kind, casts first,
 * second and third back to the types that branch expects, and passes them on in a fixed order. A
 * wrong pairing of kind and argument types shows up only when run executes, as a
 * ClassCastException. The general constructor takes kind directly; the others fix it at 0, 2, 5 or
 * 7 and put their arguments in the slots that branch reads. Kind 0 resolves a promise whose
 * resolve and reject callbacks are ImageInfoCallback and ErrorCallback.
 */
package media.bridge;

import A4.CustomAttributes;

import Ec.WebViewError;

import Q5.CrashController;
import Q5.CrashHandler;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.a1_2;
import com.applovin.impl.adview.w;
import com.applovin.impl.g1_2;
import com.applovin.impl.g3_2;
import com.applovin.impl.h1;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.k4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q7_2;
import com.applovin.impl.q8_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.w0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.O_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.reactnativepagerview.PagerViewViewManager;
import com.reactnativestripesdk.StripeSdkModule;
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;
import com.vungle.ads.internal.util.q;
import com.vungle.ads.internal.util.t;

import io.appmetrica.analytics.idsync.impl.G_2;
import io.appmetrica.analytics.idsync.impl.J_2;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that carries up to three arguments and performs one of several deferred calls, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case, and any other value,
     * including a negative one, goes to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored exactly as given, so the caller must choose first, second and third to
     * match the casts in the case for kind.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 0 task; activity and ignored are dropped, and only the module, path and mime
     * type are kept for run.
     */
    public DispatchTask(MediaModule mediaModule, Activity activity, String path, String ignored, String mimeType) {
        this.kind = 0;
        this.first = mediaModule;
        this.second = path;
        this.third = mimeType;
    }

    /**
     * Parameter order (second, third, first) matches the order that case 7 passes them back in, so
     * the call gets the caller's order unchanged.
     */
    public DispatchTask(String second, String third, String first) {
        this.kind = 7;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String path = (String) this.second;
                String mimeType = (String) this.third;
                MediaModule mediaModule = (MediaModule) this.first;
                // PromiseImpl.resolve calls its resolve callback with the path as args[0], so
                // ImageInfoCallback gets the path while ErrorCallback is kept as the reject side.
                PromiseImpl promiseImpl = new PromiseImpl(new ImageInfoCallback(mediaModule, mimeType), new ErrorCallback(mediaModule));
                // Holding the module's lock while resolving means the callback's work on
                // resultHandler runs under the same monitor as other code that locks
                // mediaModule.lock.
                synchronized (mediaModule.lock) {
                    promiseImpl.resolve(path);
                }
                return;
            case 1:
                Ic.WebViewPageClient client = (Ic.WebViewPageClient) this.second;
                Uri uri = (Uri) this.third;
                Ic.WebViewHolder webViewHolder = (Ic.WebViewHolder) this.first;
                WebView webView = webViewHolder.c;
                // Both JavaScript interfaces are removed before the error is reported, so the page
                // can no longer reach them once the insecure request is seen.
                webView.removeJavascriptInterface("JSInterface");
                webView.removeJavascriptInterface("JSDI");
                // The error carries the INSECURE_HTTP_REQUEST_ERROR kind and a message that
                // includes the requested uri.
                client.b.e.invoke(new WebViewError(Ec.WebViewErrorKind.INSECURE_HTTP_REQUEST_ERROR, w.h(uri, "Insecure resource ", " requested")));
                return;
            case 2:
                String text = (String) this.second;
                final Function1 callback = (Function1) this.third;
                t vungleThreadPoolExecutor = (t) this.first;
                q.a(text, vungleThreadPoolExecutor, callback);
                return;
            case 3:
                View view = (View) this.second;
                PseudoSelectorCallback pseudoSelectorCallback = (PseudoSelectorCallback) this.third;
                PseudoSelectorManager.a((PseudoSelectorManager) this.first, view, pseudoSelectorCallback);
                return;
            case 4:
                String key = (String) this.second;
                String value = (String) this.third;
                CrashController attributeController = ((Q5.CrashCore) this.first).h;
                // getClass() throws a NullPointerException here if h is null, before the attribute
                // is written, so the catch below cannot hide that case.
                attributeController.getClass();
                try {
                    ((CustomAttributes) attributeController.d_3.g_2).t(key, value);
                } catch (IllegalArgumentException ex) {
                    // A rejected key is rethrown only when a non-null context reports a debuggable
                    // app; in every other case it is logged and the attribute is dropped.
                    Context context = attributeController.a;
                    // Rethrow only in debuggable apps (ApplicationInfo flag 2)
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw ex;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            case 5:
                Throwable throwable = (Throwable) this.second;
                // A fresh empty map is used for the event; this.third is not read in this case.
                Map map = Collections.EMPTY_MAP;
                CrashController controller = ((Q5.CrashCore) this.first).h;
                Thread currentThread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler exceptionHandler = controller.n;
                // The event is written only when there is no handler or its e_3 flag is clear;
                // otherwise the case returns without logging.
                if (exceptionHandler == null || !exceptionHandler.e_3.get()) {
                    // Milliseconds are truncated to whole seconds, for example 12,345 ms gives 12.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.f();
                    // Without an open session there is nowhere to attach the event, so it is
                    // dropped after a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    } else {
                        S5.CrashEvent event = new S5.CrashEvent(sessionId, map, timestampSeconds);
                        W5.c_2 reportingCoordinator = controller.m;
                        reportingCoordinator.getClass();
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // The message is only emitted when verbose logging is on for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The throwable is passed with the calling thread and the "error" type;
                        // the final false is passed unchanged to D.
                        reportingCoordinator.D(throwable, currentThread, "error", event, false);
                        return;
                    }
                }
                return;
            case 6:
                // Arguments pass straight through in first, second, third order; this case and all
                // the ones below it contain no logic beyond the casts.
                io.appmetrica.analytics.idsync.impl.q.a((J_2) this.first, (io.appmetrica.analytics.idsync.impl.q) this.second, (G_2) this.third);
                return;
            case 7:
                // Passes second, third, first, the same order the three-string constructor
                // received them in.
                com.mbridge.msdk.config.component.common.util.d.c((String) this.second, (String) this.third, (String) this.first);
                return;
            case 8:
                PagerViewViewManager.a((ViewPager2) this.first, (O_2) this.second, (Y7.a_2) this.third);
                return;
            case 9:
                InfoCpt.h((InfoCpt) this.first, (AtomicBoolean) this.second, (com.mbridge.msdk.config.component.base.b_2) this.third);
                return;
            case 10:
                StripeSdkModule.h((StripeSdkModule) this.first, (ReadableMap) this.second, (Promise) this.third);
                return;
            case 11:
                ((StripeSdkModule) this.first).shareFile((File) this.second, (Promise) this.third);
                return;
            case 12:
                // Guava future types are handed to LibraryTasks in the order future, settable
                // result, transform function.
                LibraryTasks.setFromTransformed((ListenableFuture) this.first, (SettableFuture) this.second, (AsyncFunction) this.third);
                return;
            case 13:
                // this.third is passed without a cast, so any value, including null, reaches
                // runThenSet.
                LibraryTasks.runThenSet((SettableFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 14:
                ((AudioRendererEventListener.EventDispatcher) this.first).inputFormatChanged((Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 15:
                // The track, handler and listener set are handed over together so that
                // LibraryTasks receives all three in one call.
                LibraryTasks.releaseAudioTrack((AudioTrack) this.first, (Handler) this.second, (ListenerSet) this.third);
                return;
            case 16:
                LibraryTasks.drmSessionManagerError((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 17:
                LibraryTasks.drmKeysLoaded((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (KeyRequestInfo) this.third);
                return;
            case 18:
                a1_2.b((a1_2) this.first, (w0_2) this.second, (Activity) this.third);
                return;
            case 19:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
                return;
            case 20:
                g1_2.b((g1_2) this.first, (h1) this.second, (CustomTabsSession) this.third);
                return;
            case 21:
                g1_2.a((g1_2) this.first, (List) this.second, (CustomTabsSession) this.third);
                return;
            case 22:
                i2_2.b((i2_2) this.first, (h2_2) this.second, (List) this.third);
                return;
            case 23:
                k4_2.f((k4_2) this.first, (View) this.second, (List) this.third);
                return;
            case 24:
                k4_2.a((k4_2) this.first, (String) this.second, (Runnable) this.third);
                return;
            case 25:
                MaxAdViewImpl.l((MaxAdViewImpl) this.first, (com.applovin.impl.mediation.ads.a_2.a_3) this.second, (com.applovin.impl.i_2) this.third);
                return;
            case 26:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.first, (g3_2) this.second, (MaxAd) this.third);
                return;
            case 27:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.first, (String) this.second, (MaxError) this.third);
                return;
            case 28:
                q7_2.b((l_2) this.first, (String) this.second, (com.applovin.impl.sdk.ad.b_2) this.third);
                return;
            default:
                // Every kind not matched above ends here, so a wrong kind fails with a
                // ClassCastException on these casts rather than being ignored.
                q8_2.d((q8_2) this.first, (com.applovin.impl.sdk.network.e) this.second, (AppLovinPostbackListener) this.third);
                return;
        }
    }

    public DispatchTask(Q5.CrashCore crashlyticsCore, Throwable throwable) {
        this.kind = 5;
        // Stores an empty map in third, although case 5 reads only first and second.
        Map map = Collections.EMPTY_MAP;
        this.first = crashlyticsCore;
        this.second = throwable;
        this.third = map;
    }

    /**
     * The callback is stored as Object and cast to Function1 in case 2, so the value passed in
     * must be a Function1 or run will throw.
     */
    public DispatchTask(String text, t vungleThreadPoolExecutor, com.vungle.ads.internal.g1_2 callback) {
        this.kind = 2;
        this.second = text;
        this.first = vungleThreadPoolExecutor;
        this.third = callback;
    }
}
