package requests

/** Builds API requests over a client, an API version and an optional cookie store. */
class ApiRequestFactory(@JvmField val client: Any, @JvmField val version: String?, @JvmField val cookieStore: Any?)
