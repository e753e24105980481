package Ic;

import kotlin.jvm.functions.Function1;

/** What a web view page reports to: e takes its errors. */
public final class WebViewCallbacks {
    public final Function1<Object, ?> e;

    public WebViewCallbacks(Function1<Object, ?> onError) {
        this.e = onError;
    }
}
