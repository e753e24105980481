package composeutil

/** Hands out its current value each time it is asked. */
class StateProvider(val current: () -> Any?)
