package app.appbar

/** A screen's top bar: its title. */
class AppBarModel(@JvmField val title: String)
