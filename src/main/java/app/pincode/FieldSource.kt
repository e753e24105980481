package app.pincode

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import app.flows.stateFlowOf
import form.FieldKey
import kotlinx.coroutines.flow.StateFlow

/**
 * A form field that takes its value from a map of values keyed by field; identifier names it. A
 * text field's source also says how its text is labelled, normalized, formatted and parsed (by
 * default: labelled by its identifier, kept as typed, blank is not valid).
 */
interface FieldSource {
    val identifier: FieldKey

    fun applyValues(values: Map<FieldKey, String>)

    val label: String get() = identifier.name
    val hint: String? get() = null
    val trailingIcon: StateFlow<Any?>? get() = null
    val loading: StateFlow<Boolean> get() = stateFlowOf(false)
    val maxLines: Int get() = 1
    val maxLength: Int get() = Int.MAX_VALUE
    val singleLine: Boolean get() = true
    val isNumeric: Boolean get() = false
    val isMultiline: Boolean get() = false
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr

    fun getTextTransformation(): VisualTransformation? = null

    /** Typed or pasted text as the field keeps it. */
    fun normalize(rawValue: String): String = rawValue

    /** The text as the field shows it. */
    fun format(displayText: String): String = displayText

    /** Whether the shown text is a valid value. */
    fun parse(text: String): FormFieldValue = if (text.isBlank()) BlankFieldValue else FormFieldValue(true)

    /** The value reported for the shown text. */
    fun toRawValue(displayText: String): String = displayText

    fun toContentDescription(displayText: String): String = displayText
}
