/*
 * Holds the reactive state of one form text field described by a FieldSource. Text given to
 * updateDisplay or setRawValue is formatted, stored as raw text and parsed into a FormFieldValue.
 * Derived flows map that raw text to a raw value and a content description. Other derived flows
 * combine the parsed value with the focus and visibility flags into error state, supporting text
 * and completion. Content renders the field through FormTextField, passing this state.
 */
package app.pincode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import app.flows.combineAsStateFlow
import app.flows.combineThreeAsStateFlow
import app.flows.mapAsStateFlow
import app.flows.stateFlowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FormFieldState(
    private val source: FieldSource,
    override val initialValue: String? = null,
    private val onValueChange: ((FormFieldValue) -> Unit)? = null,
) : FieldState {
    override val trailingIcon = source.trailingIcon
    override val maxLines: Int = source.maxLines
    override val maxLength: Int = source.maxLength

    override val transformation =
        stateFlowOf(source.getTextTransformation() ?: VisualTransformation.None)

    override val isSingleLine: Boolean = source.singleLine

    override val label = MutableStateFlow(source.label)

    override val layoutDirection: LayoutDirection = source.layoutDirection

    // Autofill hint for the field kinds that have one
    override val contentType: ContentType? = when (source) {
        is Password -> ContentType.Password
        is EmailAddress -> ContentType.EmailAddress
        is PostalCode -> ContentType.PostalCode
        is Username -> ContentType.Username
        else -> null
    }

    override val hint = MutableStateFlow(source.hint)

    private val _rawTextFlow = MutableStateFlow("")
    override val rawTextFlow = _rawTextFlow.asStateFlow()

    private val rawFieldValue = mapAsStateFlow(_rawTextFlow) { source.toRawValue(it) }
    override val contentDescription =
        mapAsStateFlow(_rawTextFlow) { source.toContentDescription(it) }

    /**
     * Starts as BlankFieldValue for single-line fields and EmptyFieldValue otherwise, until the
     * first updateDisplay replaces it.
     */
    private val _displayState = MutableStateFlow<FormFieldValue>(
        if (source.singleLine) BlankFieldValue else EmptyFieldValue
    )
    override val state = _displayState.asStateFlow()

    override val loading = source.loading

    private val _isFocused = MutableStateFlow(false)
    private val _isVisible = MutableStateFlow(false)

    /**
     * An error shows only when the field is visible, its parsed value is invalid and it is not
     * focused, so it stays hidden while the user types. For example, visible, invalid and focused
     * gives false.
     */
    override val hasError = combineThreeAsStateFlow(
        _displayState,
        _isVisible,
        _isFocused
    ) { fieldState, isVisible, isFocused ->
        isVisible && !fieldState.isValid && !isFocused
    }
    /**
     * Yields the parsed value's error only while hasError holds, and null otherwise.
     */
    override val supportingText = combineAsStateFlow(
        hasError,
        _displayState
    ) { hasErrorValue, formFieldValue ->
        if (hasErrorValue) formFieldValue.error else null
    }
    override val isComplete = mapAsStateFlow(_displayState) { it.isValid }
    /**
     * Pairs the raw value with the completion flag, in that order.
     */
    override val fieldEntry = combineAsStateFlow(
        isComplete,
        rawFieldValue
    ) { complete, value ->
        Pair(value, complete)
    }

    /**
     * Kotlin runs this block after the property initializers above it, so the flows that
     * setRawValue writes and reads already exist. Moving the block higher would touch
     * uninitialized properties.
     */
    init {
        if (initialValue != null) {
            setRawValue(initialValue)
        }
    }

    override fun setFocused(focused: Boolean) {
        _isFocused.value = focused
    }

    override fun setVisible(visible: Boolean) {
        _isVisible.value = visible
    }

    @Composable
    override fun Content(
        enabled: Boolean,
        field: FieldElement,
        modifier: Modifier,
        hiddenIdentifiers: Set<FieldIdentifier>,
        lastTextFieldIdentifier: FieldIdentifier?,
    ) = FormTextField(
        this,
        enabled,
        // The last text field finishes input, the others move on to the next one
        if (lastTextFieldIdentifier == field.identifier) ImeAction.Done else ImeAction.Next,
        modifier,
        isNumeric = source.isNumeric,
        isMultiline = source.isMultiline,
    )

    override fun updateDisplay(displayFormatted: String): FormFieldValue? {
        val oldValue = _displayState.value
        // The formatted text becomes the stored raw text, and parsing then reads that stored
        // value.
        val filtered = source.format(displayFormatted)
        _rawTextFlow.value = filtered
        val newState = source.parse(_rawTextFlow.value)
        _displayState.value = newState
        val newValue = _displayState.value
        // Returns the new value only when it differs from the previous one by equality, so a
        // caller receives null when nothing changed.
        return if (newValue != oldValue) newValue else null
    }

    /**
     * Normalizes the raw value before it goes through the same format-and-parse path, so the
     * initial value in init is handled like user input.
     */
    override fun setRawValue(rawValue: String) {
        updateDisplay(source.normalize(rawValue))
    }
}
