package unnamed

/** The consent pane: its title and the terms' bullet lines. */
data class ConsentState(val title: String, val bullets: List<String>)
