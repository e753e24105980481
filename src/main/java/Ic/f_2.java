package Ic;

/** The client of a web view page, with the callbacks it reports to. */
public final class f_2 {
    public final WebViewCallbacks b;

    public f_2(WebViewCallbacks callbacks) {
        this.b = callbacks;
    }
}
