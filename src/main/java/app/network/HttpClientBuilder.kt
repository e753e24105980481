package app.network

/** Builds what the payment API's HTTP requests carry. */
class HttpClientBuilder {
    /** The default headers for a client of the given options: its user agent and JSON as the accepted type. */
    fun createHeaders(options: f8.ApiRequestOptions): Map<String, String> =
        mapOf("User-Agent" to options.userAgent, "Accept" to "application/json", "Accept-Charset" to "UTF-8")
}
