package app.validation

import kotlinx.coroutines.flow.StateFlow

/** A form's model: its state flow. */
class FormModel(val state: State) {
    class State(val flow: StateFlow<FormState>)
}

/** Whether the form validates its inputs. */
class FormState(val validate: Boolean)
