package web

/** The page a web pane loads. */
data class WebState(val url: String)
