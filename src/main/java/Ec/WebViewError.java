package Ec;

/** An error a web view reports: its kind and message. */
public final class WebViewError {
    public final WebViewErrorKind type;
    public final String message;

    public WebViewError(WebViewErrorKind type, String message) {
        this.type = type;
        this.message = message;
    }
}
