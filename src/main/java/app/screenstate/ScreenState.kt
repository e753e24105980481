package app.screenstate

/** A screen's state, by name. */
data class ScreenState(val name: String)

/** Merges the combined screen states with the extra ones it holds. */
class ScreenStateMerger(val additionalStates: List<ScreenState?>)
