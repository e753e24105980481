package app.injection

/** The API key a terminal repository reads. */
interface ApiKeyProvider

/** The logger reference terminal parts are built with. */
interface LoggerRef

/** The terminal repository over its API key source and logger (DependencyProvider kind 1). */
class TerminalRepository(@JvmField val apiClient: ApiKeyProvider, @JvmField val logger: LoggerRef)
