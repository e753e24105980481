package results

/** What a pane's result step shows. */
sealed class ResultState

/** A result the user may still change: its text. */
data class EditableResult(val text: String) : ResultState()

/** A choice among options. */
data class SelectableResult(val choices: List<String>) : ResultState()

/** The finished result: its message. */
data class FinalResult(val message: String) : ResultState()
