package adapters

/** Makes a step's starters, each bound to a host. */
class HostFactory
