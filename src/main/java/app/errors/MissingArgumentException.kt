package app.errors

/** Thrown when a screen's saved arguments are missing. */
class MissingArgumentException(message: String) : IllegalArgumentException(message)
