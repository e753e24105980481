package app.heartbeat

/** The days on which one user agent sent a heartbeat. */
class HeartbeatRecord(@JvmField val agent: String, @JvmField val dates: List<String>)
