package app.packager

/** Where a development packager serves the bundle from. */
class PackagerConfig(val host: String)
