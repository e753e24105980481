package app.actions

/** Keeps the actions dispatched to it, in order. */
class ActionDispatcher {
    val dispatched = mutableListOf<Any>()

    companion object {
        fun dispatch(dispatcher: ActionDispatcher, action: Any) {
            dispatcher.dispatched += action
        }
    }
}

/** An action known by its kind alone. */
data class SimpleAction(val kind: Int)

/** A toggle turned to enabled; kind is the action's kind. */
data class ToggleAction(val enabled: Boolean, val kind: Int)
