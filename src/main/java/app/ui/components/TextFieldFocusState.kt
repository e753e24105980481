package app.ui.components

/**
 * The kinds of annotation clickable text carries; tag is the annotation's key (string resources'
 * <annotation clickable="...">) and the string-annotation tag of the built AnnotatedString.
 */
enum class TextFieldFocusState(val tag: String) {
    CLICKABLE("clickable"),
}
