/*
 * Wraps unrelated background jobs behind one Callable, with the int kind picking the job and the
 * target cast to whatever type that job expects. The jobs include getting a React instance, a
 * crash marker check, a Crashlytics settings request, wrapping webkit boundary interfaces into
 * androidx peers, and clearing a disk cache once a gate opens. A target of the wrong type for its
 * kind fails with ClassCastException when call runs.
 */
package app.host;

import android.util.Log;
import android.view.WindowManager;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.o0;
import com.google.firebase.analytics.FirebaseAnalytics;

import crash.CrashHandler;
import crash.CrashReporter;
import diskcache.CacheCounters;
import diskcache.StorageCache;
import app.dispatch7.TerminalViewModelFactory;
import holders.ContextHolder;
import http.HttpRequest;

import io.appmetrica.analytics.impl.B0_2;

import jobs.SettingsJob;
import settings.SettingsClient;
import settings.SettingsRequest;
import staging.StagingProducer;
import crash.FileStore;
import threading.ThreadChecks;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONObject;

import yads.jx4;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object target;

   public TaskCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() throws InterruptedException {
      // Shared locals: crashed is the result for kind 2 and settingsJson for kind 4; each keeps
      // its default when its branch finds nothing.
      boolean crashed = false;
      JSONObject settingsJson = null;
      switch (this.kind) {
         case 0:
            return app.dispatch2.ReactHostAccessKt.waitThenGetOrCreateInstance((ReactHostImpl)this.target, 0);
         case 1:
            return com.vungle.ads.internal.session.b_2.a((File)this.target);
         case 2: {
            CrashHandler handler = ((CrashReporter)this.target).handler;
            ThreadChecks.checkBackgroundThread();
            TerminalViewModelFactory cls = handler.markerFiles;
            FileStore store = (FileStore)cls.target;
            String markerName = (String)cls.key;
            // If the marker file exists, a crash is reported and the marker deleted; otherwise a
            // crash counts only when a current session id exists and the report store holds crash
            // data for it.
            if (!new File((File)store.directory, markerName).exists()) {
               String sessionId = handler.currentSessionId();
               if (sessionId != null && handler.reportStore.hasCrashData(sessionId)) {
                  crashed = true;
               }
            } else {
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
               }

               FileStore markerStore = (FileStore)cls.target;
               // Once deletion succeeds, a later call no longer sees the marker and falls back to
               // the session check.
               new File((File)markerStore.directory, markerName).delete();
               crashed = true;
            }

            return crashed;
         }
         case 3: {
            // Gets the analytics instance for the held context and passes a new c0_2, built on its
            // measurement object, to that object's a method; this kind always returns null.
            o0 measurement = FirebaseAnalytics.getInstance(((ContextHolder)this.target).context).a;
            measurement.a(new c0_2(measurement));
            return null;
         }
         case 4: {
            SettingsJob group = (SettingsJob)((TerminalViewModelFactory)this.target).target;
            SettingsClient client = (SettingsClient)group.client;
            SettingsRequest request = (SettingsRequest)group.request;
            String url = client.url;
            ThreadChecks.checkBlockingThread();
            try {
               HashMap queryParams = SettingsClient.buildQueryParams(request);
               HttpRequest httpRequest = new HttpRequest(url, queryParams);
               // The fixed headers are set first; SettingsClient.applyHeaders then runs on the
               // same HTTP request with the settings request.
               httpRequest.header("User-Agent", "Crashlytics Android SDK/20.0.4");
               httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
               SettingsClient.applyHeaders(httpRequest, request);
               String requestMessage = "Requesting settings from " + url;
               // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so the URL and query params are
               // logged only when those levels are enabled for the tag.
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", requestMessage, null);
               }
               String paramsMessage = "Settings query params were: " + queryParams;
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", paramsMessage, null);
               }
               settingsJson = client.parseResponse(httpRequest.execute());
            } catch (IOException e) {
               // An IOException is logged and swallowed, so this kind returns null instead of
               // throwing.
               Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            }
            return settingsJson;
         }
         case 5: {
            JsReplyProxyBoundaryInterface boundInterface = (JsReplyProxyBoundaryInterface)this.target;
            return new JavaScriptReplyProxyImpl(boundInterface);
         }
         case 6: {
            WebViewNavigationBoundaryInterface boundInterface = (WebViewNavigationBoundaryInterface)this.target;
            // Kinds 6 and 8 build the androidx peer first and then attach the boundary interface
            // through WebkitPeers.bind; kind 7 delegates entirely to WebkitPeers.newPage.
            NavigationImpl navigation = WebkitPeers.newNavigation();
            WebkitPeers.bind(navigation, boundInterface);
            return navigation;
         }
         case 7: {
            WebViewPageBoundaryInterface boundInterface = (WebViewPageBoundaryInterface)this.target;
            return WebkitPeers.newPage(boundInterface);
         }
         case 8: {
            WebViewRendererBoundaryInterface boundInterface = (WebViewRendererBoundaryInterface)this.target;
            WebViewRenderProcessImpl renderProcess = new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface)null);
            WebkitPeers.bind(renderProcess, boundInterface);
            return renderProcess;
         }
         case 9:
            return ((B0_2)this.target).p();
         case 10: {
            StagingProducer producer = (StagingProducer)this.target;
            // Blocks until the producer's gate opens, so clearing cannot start before then.
            producer.gate.await();
            StorageCache cache = (StorageCache)producer.cache;
            // Storage and index are cleared under the cache lock, and the stats lock is taken
            // while still holding it, so the counters reset within the same critical section.
            synchronized(cache.lock) {
               try {
                  cache.storage.clearAll();
                  cache.index.clear();
               } catch (IOException | NullPointerException e) {
                  // Failures while clearing the storage are ignored.
               }

               // The counters are reset even when clearing failed, because this block follows the
               // try rather than sitting inside it.
               CacheCounters stats = cache.stats;
               synchronized(stats) {
                  stats.initialized = false;
                  stats.count = -1L;
                  stats.size = -1L;
               }
            }
            return null;
         }
         default:
            // Any kind not matched above, including negatives and values over 10, lands here and
            // requires a WindowManager target.
            return jx4.a((WindowManager)this.target);
      }
   }
}
