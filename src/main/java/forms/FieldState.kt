package forms

import app.pincode.ValidationError

/** A form field's state: the error its current value has, if any. */
interface FieldState {
    fun currentError(): ValidationError?
}
