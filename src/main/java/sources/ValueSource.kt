package sources

/** A value a sheet screen shows, or null for none. */
data class ValueSource(val text: String?)
