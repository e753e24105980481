package functions

/** A click or dismiss action: the shrinker's name for a plain () -> Unit. */
typealias Action = () -> Unit
