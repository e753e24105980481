package app.dispatch10

/** Analytics event: a pane's clickable text was tapped. */
data class ClickableTextMapping(val clickableTextId: String, val pane: String)
