package app.ui.textfield

/** Where a text field's label sits: on focus or with text it floats, on an empty unfocused field it rests inside. */
enum class TextFieldInteractionState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
