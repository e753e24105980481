package app.pincode

import form.FieldKey

/** A group of fields shown together; values reach each of its fields. */
class FieldGroup(override val identifier: FieldKey, val items: List<FieldOption>) : FieldSource {
    override fun applyValues(values: Map<FieldKey, String>) {
        items.forEach { it.applyValues(values) }
    }
}
