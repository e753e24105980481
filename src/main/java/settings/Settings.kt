package settings

/** Stored settings by key. */
data class Settings(val values: Map<String, Any?>)
