package functions

/** A click or dismiss callback: the shrinker's name for a plain () -> Unit. */
typealias Callback = () -> Unit
