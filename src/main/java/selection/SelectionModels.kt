package selection

/** One choice of a selection list and whether it is the chosen one. */
data class SelectionModel(val label: String, val selected: Boolean)

/** The line that sums up a made selection. */
data class SummaryModel(val label: String)
