/*
 * Carries a URL to open as a TextFieldFocusState view effect.
 */
package app.dispatch8

internal data class OpenUrl(val url: String) : TextFieldFocusState
