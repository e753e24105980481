package app.pincode

/** A form field's parsed text: whether it is valid, and the error it shows when it is not. */
open class FormFieldValue(val isValid: Boolean, val error: FieldError? = null) {
    override fun equals(other: Any?): Boolean =
        other is FormFieldValue && other.isValid == isValid && other.error == error

    override fun hashCode(): Int = isValid.hashCode() * 31 + error.hashCode()
}

/** A single-line field with no text yet: not valid, and no error to show. */
object BlankFieldValue : FormFieldValue(false)

/** A multi-line field with no text yet: valid as it is. */
object EmptyFieldValue : FormFieldValue(true)

/** The field kinds that have an autofill hint. */
interface Password : FieldSource
interface EmailAddress : FieldSource
interface PostalCode : FieldSource
interface Username : FieldSource

/** The field a state is drawn for, and the identifiers fields are named and hidden by. */
typealias FieldElement = FieldSource
typealias FieldIdentifier = form.FieldKey
