package api;

import time.Duration;

/** Resolves a source to its endpoint under one base URL. */
public class ApiClientImpl implements ApiClient {
    public final String baseUrl;

    public ApiClientImpl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Duration resolve(ApiSource source) {
        return new Duration(this.baseUrl, source.path);
    }
}
