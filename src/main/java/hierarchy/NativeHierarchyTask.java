/*
 * Pushes a view-hierarchy JSON string to the tracked web views whose ids were captured at
 * construction. doInBackground produces the string: mode 0 always serialises the payload, while
 * other modes return it only when it differs from the JSON last kept in the shared store, saving
 * the new one. deliverResult then calls setNativeViewHierarchy on each matching web view that is
 * not newer than the timestamp. Finally it hands off to the base class so the next queued task can
 * start.
 */
package hierarchy;

import session.TrackedView;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import state.ComposeStateHolder;

import registry.NativeBridges;
import registry.WebViewRegistry;

import publisher.ViewState;

import json.JsonUtils;

public final class NativeHierarchyTask extends AsyncResultTask {
    public final long timestamp;
    public final JSONObject payload;
    public final HashSet viewIds;
    public final int mode;

    public NativeHierarchyTask(ComposeStateHolder composeStateHolder, HashSet viewIds, JSONObject payload, long timestamp, int mode) {
        super(composeStateHolder);
        this.mode = mode;
        // Copied, so later changes to the caller's set do not change which views receive this
        // result.
        this.viewIds = new HashSet(viewIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void deliverResult(String result) {
        Iterator it;
        ViewState viewState;
        switch (this.mode) {
            case 0:
                WebViewRegistry webViewRegistry = WebViewRegistry.INSTANCE;
                if (webViewRegistry != null) {
                    // Iterates a read-only view of the registry's list; when there is no registry
                    // instance, nothing is sent.
                    it = Collections.unmodifiableCollection(webViewRegistry.webViews).iterator();
                    while (it.hasNext()) {
                        TrackedView trackedView = (TrackedView) it.next();
                        if (this.viewIds.contains(trackedView.id)) {
                            viewState = trackedView.state;
                            // Mode 0 sends at most once per view, with status 3 marking it sent; a
                            // view whose minTime exceeds the timestamp, say 120 against 100, is
                            // passed over.
                            if (this.timestamp >= viewState.minTime && viewState.status != 3) {
                                viewState.status = 3;
                                WebView webView = viewState.getWebView();
                                Object[] args = {result, viewState.viewId};
                                NativeBridges.bridge.call(webView, "setNativeViewHierarchy", args);
                            }
                        }
                    }
                }
                break;
            default:
                // A null result means the hierarchy matched the stored one, so no view is updated.
                if (!TextUtils.isEmpty(result)) {
                    WebViewRegistry webViewRegistry2 = WebViewRegistry.INSTANCE;
                    if (webViewRegistry2 != null) {
                        it = Collections.unmodifiableCollection(webViewRegistry2.webViews).iterator();
                        while (it.hasNext()) {
                            TrackedView trackedView2 = (TrackedView) it.next();
                            if (this.viewIds.contains(trackedView2.id)) {
                                viewState = trackedView2.state;
                                if (this.timestamp >= viewState.minTime) {
                                    // Unlike mode 0, status 2 is set and the result sent even if
                                    // the view already has that status.
                                    viewState.status = 2;
                                    WebView webView2 = viewState.getWebView();
                                    Object[] args2 = {result, viewState.viewId};
                                    NativeBridges.bridge.call(webView2, "setNativeViewHierarchy", args2);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Runs for every mode and result, so the queue always advances.
        super.deliverResult(result);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                ComposeStateHolder store = this.store;
                // The stored value is null until a hierarchy has been kept or after it is cleared,
                // and otherwise must be a JSONObject or the cast fails.
                JSONObject previous = (JSONObject) store.value;
                JSONObject current = this.payload;
                String result;
                // Only report a hierarchy that differs from the last one stored.
                if (JsonUtils.areEqual(current, previous)) {
                    result = null;
                } else {
                    store.value = current;
                    result = current.toString();
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both branches deliver the same way, reaching the override above.
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                break;
            default:
                deliverResult((String) obj);
                break;
        }
    }
}
