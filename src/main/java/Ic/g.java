package Ic;

import android.webkit.WebView;

/** Holds the web view a page is shown in. */
public final class g {
    public final WebView c;

    public g(WebView webView) {
        this.c = webView;
    }
}
