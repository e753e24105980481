package form

import app.pincode.FieldSource

/**
 * A form whose fields can be filled from another set of values when a box is checked.
 * [values] are its current values and [labels] their display texts; [group] is its own field
 * group, left out while [hidden].
 */
class FormController(
    val values: Map<FieldKey, String>,
    val labels: Map<FieldKey, String>,
    val group: FieldSource? = null,
    val hidden: Boolean = false,
) {
    /** The checked value last applied; null before the first. */
    var lastChecked: Boolean? = null
}
