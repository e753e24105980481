package app.billing

/** A text field's state: initial, idle and the others of its kind. */
interface TextFieldState2
