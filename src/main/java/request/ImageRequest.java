package request;

/** One error report to send: where to, what went wrong, and in which session. */
public final class ImageRequest {
    public final String url;
    public final String detail;
    public final String errorCode;
    public final boolean retry;
    public final String sessionId;

    public ImageRequest(String url, String detail, String errorCode, boolean retry, String sessionId) {
        this.url = url;
        this.detail = detail;
        this.errorCode = errorCode;
        this.retry = retry;
        this.sessionId = sessionId;
    }
}
