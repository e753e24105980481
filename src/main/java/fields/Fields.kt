package fields

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A text field's label and current value. */
class FieldItem(val label: String, initial: String = "") {
    var value by mutableStateOf(initial)
        private set

    fun onValueChange(text: String) {
        value = text
    }
}

/** Whether the password is shown in clear. */
class PasswordState(visible: Boolean = false) {
    var visible by mutableStateOf(visible)
}
