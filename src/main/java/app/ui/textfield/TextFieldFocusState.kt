package app.ui.textfield

/** TextFieldColorLambda's name for the field's interaction state (focused, unfocused empty, unfocused with text). */
typealias TextFieldFocusState = TextFieldInteractionState
