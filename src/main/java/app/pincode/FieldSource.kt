package app.pincode

import form.FieldKey

/** A form field that takes its value from a map of values keyed by field. */
interface FieldSource {
    fun applyValues(values: Map<FieldKey, String>)
}
