package config

/** The app's empty configuration, handed out as a singleton default. */
class ConfigureEmpty
