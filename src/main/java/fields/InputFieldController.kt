package fields

import kotlinx.coroutines.flow.MutableStateFlow

/** A text input's value, which input.TextInputs.textInput shows and edits. */
class InputFieldController(initial: String = "") {
    @JvmField
    val text = MutableStateFlow(initial)

    fun onValueChange(value: String) {
        text.value = value
    }
}
