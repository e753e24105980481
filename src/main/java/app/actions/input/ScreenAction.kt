package app.actions.input

/** What a screen asks its processor to do. */
sealed interface ScreenAction

/** Show a message. */
data class ShowMessageAction(val message: String) : ScreenAction

/** Nothing to do. */
data object NoAction : ScreenAction

/** Submit the screen's input. */
data class SubmitAction(val input: Any?) : ScreenAction
