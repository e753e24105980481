package app.statehub

/** Merges combined states with the extra ones it holds. */
class StateMerger(val additionalStates: List<Any?>)
