package config

/** How a screen's content shows: whether its action is enabled. */
data class ScreenConfig(val enabled: Boolean)
