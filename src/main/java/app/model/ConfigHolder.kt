package app.model

/** Holds a configuration that a StateBinder is made from. */
class ConfigHolder(@JvmField val config: Any?)
