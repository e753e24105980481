package jobs

/** One settings fetch: the client that asks and the request it sends. */
class SettingsJob(
    @JvmField val client: Any?,
    @JvmField val request: Any?,
)
