package flows

/** A stream of screen states: the shrinker's name for StateFlow. */
typealias StateStream<T> = kotlinx.coroutines.flow.StateFlow<T>
