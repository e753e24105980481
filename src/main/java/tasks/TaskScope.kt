package tasks

/** A scope tasks run in: the shrinker's name for CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
