package app.ui

/** Binds the configuration it was made with to the state that reads it. */
class StateBinder(@JvmField val config: Any?)
