package app.http

import java.io.OutputStream

/** The HTTP methods a request uses, with the name HttpURLConnection takes. */
enum class HttpMethod(val value: String) { GET("GET"), POST("POST"), DELETE("DELETE") }

/** Timeouts in milliseconds for every connection (no first-commit file gives the values). */
object HttpTimeouts {
    const val connectTimeout = 30_000
    const val readTimeout = 80_000
}

/** One request: method, headers, headers and body for a POST, and whether caches may answer. */
open class HttpRequest(
    private val method: HttpMethod,
    private val headers: Map<String, String>,
    private val body: ByteArray? = null,
    private val postHeaders: Map<String, String>? = null,
    private val useCaches: Boolean = false,
) {
    fun method() = method
    fun headers() = headers
    fun postHeaders() = postHeaders
    fun useCaches() = useCaches

    /** Writes the body, if any, to the connection's output. */
    open fun writeBody(output: OutputStream) {
        body?.let { output.write(it) }
    }
}
