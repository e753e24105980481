package unnamed

/** What a LayoutPart button shows: its label. */
data class LayoutState(val label: String)
