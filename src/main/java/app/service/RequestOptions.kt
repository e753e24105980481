package app.service

/** How a request runs: its headers. */
data class RequestOptions(val headers: Map<String, String>)
