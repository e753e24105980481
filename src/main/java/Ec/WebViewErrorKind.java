package Ec;

/** The kinds of error a web view page load reports. */
public enum WebViewErrorKind {
    INSECURE_HTTP_REQUEST_ERROR
}
