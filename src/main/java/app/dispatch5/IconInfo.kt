package app.dispatch5

/** An icon shown beside a field: its label and its content description. */
class IconInfo(@JvmField val label: String, @JvmField val description: String?)
