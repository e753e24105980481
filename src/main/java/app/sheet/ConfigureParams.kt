package app.sheet

/** A sheet's configuration as the registry checks it: the key objects are registered under. */
class ConfigureParams(val key: String)
