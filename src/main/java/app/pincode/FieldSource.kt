package app.pincode

import form.FieldKey

/** A form field that takes its value from a map of values keyed by field; identifier names it. */
interface FieldSource {
    val identifier: FieldKey

    fun applyValues(values: Map<FieldKey, String>)
}
