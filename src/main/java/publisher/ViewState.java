package publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The send state of one tracked web view: its id on the page side, the earliest task time it
 * takes (minTime) and its status (2: changed hierarchy sent, 3: full hierarchy sent).
 */
public final class ViewState {
    public final String viewId;
    public long minTime;
    public int status;
    private final WeakReference<WebView> webView;

    public ViewState(WebView webView, String viewId) {
        this.webView = new WeakReference<>(webView);
        this.viewId = viewId;
    }

    public WebView getWebView() {
        return webView.get();
    }
}
