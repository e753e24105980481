package app.tracking

/** An analytics event by name with its parameters. */
data class GenericTrackingEvent(val name: String, val params: Map<String, String>, val includePrefix: Boolean)

/** An event of a pane: its name and pane, or a pane with the flag bits its caller passes. */
data class PaneEvent(val name: String?, val pane: String?, val flags: Int = 0) {
    constructor(pane: String?, flags: Int) : this(null, pane, flags)
}

/** The value analytics sends for a pane. */
fun analyticsValue(pane: String): String = pane
