package app.params

/** A request's parameters. */
data class RequestParams(val values: Map<String, Any?>)
