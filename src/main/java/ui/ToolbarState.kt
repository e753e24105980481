package ui

/** What the flow's top bar shows: whether it offers to go back. */
data class ToolbarState(val canNavigateBack: Boolean)
