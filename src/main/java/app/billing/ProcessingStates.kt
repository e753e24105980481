package app.billing

/** The button waits for a tap. */
object IdleProcessingState : ProcessingState()

/** The button shows its work in progress. */
object ActiveProcessingState : ProcessingState()

/** The button shows its work done, for value. */
data class FinishedProcessingState(val value: Any?) : ProcessingState()
