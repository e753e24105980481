package form

/** Names a form field in a map of field values. */
data class FieldKey(val name: String) {
    companion object {
        /** The one field whose raw value is kept as is when a form's values are relabelled. */
        @JvmField
        val rawValueKey = FieldKey("raw_value")
    }
}
