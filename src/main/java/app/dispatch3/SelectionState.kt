package app.dispatch3

/** A selection list's state; its callers hand it on and read no member of it. */
class SelectionState
