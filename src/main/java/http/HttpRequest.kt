/*
 * Builds and sends a plain GET request. The query parameters are URL-encoded into the address, and
 * the headers gathered through header() are copied onto the connection. execute() returns the
 * status code together with the body, read as UTF-8 text.
 */
package http

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A GET request to [url] with [queryParams] appended and the headers set on it. */
class HttpRequest(
    private val url: String,
    private val queryParams: Map<String, String>,
) {
    /**
     * Keeps insertion order, and setting the same name twice keeps only the last value.
     */
    private val headers = LinkedHashMap<String, String>()

    fun header(name: String, value: String): HttpRequest {
        headers[name] = value
        return this
    }

    /** Sends the request and reads the whole answer; a failed connection throws IOException. */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        // For example, {q: "a b"} gives q=a+b, while an empty map gives an empty query, so no '?'
        // is appended.
        val query = queryParams.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            connection.readTimeout = 10_000
            connection.connectTimeout = 10_000
            connection.requestMethod = "GET"
            headers.forEach { (name, value) -> connection.addRequestProperty(name, value) }
            connection.connect()
            val code = connection.responseCode
            // Status 400 and above reads the error stream, which can be null; the body is then
            // null.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
            return HttpResponse(code, body)
        } finally {
            // Runs even when reading fails, so the connection is released before the IOException
            // propagates.
            connection.disconnect()
        }
    }
}

class HttpResponse(
    @JvmField val code: Int,
    @JvmField val body: String?,
)
