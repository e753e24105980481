package app.debug

/** The logger handed on by DispatchRunnable kind 27. */
interface DebugLogger
