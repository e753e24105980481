package app.pane

/** A pane's load state: the error it failed with, or whether it is ready. */
data class PaneState(val error: Throwable?, val ready: Boolean)
