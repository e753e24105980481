package Ic;

import android.webkit.WebView;

/** Holds the web view a page is shown in. */
public final class WebViewHolder {
    public final WebView c;

    public WebViewHolder(WebView webView) {
        this.c = webView;
    }
}
