package app.pane

/** A pane and the items it lists. */
class Pane(val items: List<Any?>)
