package app.dispatch8

/** The list state that asks the screen to drop focus and hide the keyboard. */
object ClearFocusItem : ListItemWrapper(null)
