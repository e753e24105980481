package registry;

import android.webkit.WebView;

import org.json.JSONObject;

/** Calls a method of the page-side bridge object in a web view. */
public final class NativeBridges {
    public static final NativeBridges bridge = new NativeBridges("nativeBridge");

    private final String name;

    public NativeBridges(String name) {
        this.name = name;
    }

    /** Evaluates name.method(args...) in the web view, each argument as a JSON value; a gone web view is skipped. */
    public void call(WebView webView, String method, Object[] args) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder("if (window.").append(name).append(") { ").append(name).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            call.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(JSONObject.wrap(args[i])));
        }
        webView.evaluateJavascript(call.append(") }").toString(), null);
    }
}
