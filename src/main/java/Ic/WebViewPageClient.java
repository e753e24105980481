package Ic;

/** The client of a web view page, with the callbacks it reports to. */
public final class WebViewPageClient {
    public final WebViewCallbacks b;

    public WebViewPageClient(WebViewCallbacks callbacks) {
        this.b = callbacks;
    }
}
