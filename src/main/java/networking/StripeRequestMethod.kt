package networking

/** The HTTP method of an API request. */
enum class StripeRequestMethod { GET, POST, DELETE }
