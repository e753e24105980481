package app.discovery.events

/** A navigation event for a discovered command. */
data class LookupEvent(val command: Any)
