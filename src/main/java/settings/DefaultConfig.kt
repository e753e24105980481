package settings

/** The one default configuration DependencyFactory kinds 8, 14 and 26 to 28 provide. */
object DefaultConfig
