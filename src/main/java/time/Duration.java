package time;

/** An endpoint: a base URL and the path under it. */
public final class Duration {
    public final String baseUrl;
    public final String path;

    public Duration(String baseUrl, String path) {
        this.baseUrl = baseUrl;
        this.path = path;
    }
}
