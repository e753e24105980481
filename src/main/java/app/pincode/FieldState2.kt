package app.pincode

/** A code field's text and whether that text is a complete, valid code. */
data class FieldState2(val text: String, val isComplete: Boolean) {
    /**
     * The error to show: an incomplete code is shown as wrong once the field has lost focus with
     * something typed, or whenever validation is forced.
     */
    fun validate(hasFocus: Boolean, forceValidate: Boolean): ValidationError? =
        if (!isComplete && (forceValidate || (!hasFocus && text.isNotBlank()))) ValidationError(ERROR_MESSAGE, null) else null

    private companion object {
        const val ERROR_MESSAGE = 2131952405
    }
}
