package app.menu

/** Whether a row's item is being processed. */
class ProcessingState(@JvmField val processing: Boolean)
