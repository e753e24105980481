package app.pincode

import kotlinx.coroutines.flow.StateFlow

/** The state of one text field: its label, its text, and how an edit sets it. */
interface FieldState {
    val label: StateFlow<String>
    val rawTextFlow: StateFlow<String>

    fun setRawValue(rawValue: String)

    /** Whether the field waits on work it started; a busy field takes no input. */
    val busy: Boolean get() = false
}
