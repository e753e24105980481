package app.fields

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A labelled text field's state: its label and the text typed so far. */
class InputFieldState(val label: String, text: String = "") {
    var text by mutableStateOf(text)
}
