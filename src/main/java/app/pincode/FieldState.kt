package app.pincode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import app.flows.mapAsStateFlow
import app.flows.stateFlowOf
import kotlinx.coroutines.flow.StateFlow

/** The state of one text field: its label, its text, and how an edit sets it. */
interface FieldState {
    val label: StateFlow<String>
    val rawTextFlow: StateFlow<String>

    fun setRawValue(rawValue: String)

    /** Whether the field waits on work it started; a busy field takes no input. */
    val busy: Boolean get() = false

    // A text field's display and validation state; by default a plain single-line field whose
    // text is always valid.
    val initialValue: String? get() = null
    val trailingIcon: StateFlow<Any?>? get() = null
    val maxLines: Int get() = 1
    val maxLength: Int get() = Int.MAX_VALUE
    val transformation: StateFlow<VisualTransformation> get() = stateFlowOf(VisualTransformation.None)
    val isSingleLine: Boolean get() = true
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    val contentType: ContentType? get() = null
    val hint: StateFlow<String?> get() = stateFlowOf(null)
    val contentDescription: StateFlow<String> get() = rawTextFlow
    val state: StateFlow<FormFieldValue> get() = stateFlowOf(FormFieldValue(true))
    val loading: StateFlow<Boolean> get() = stateFlowOf(false)
    val hasError: StateFlow<Boolean> get() = stateFlowOf(false)
    val supportingText: StateFlow<FieldError?> get() = stateFlowOf(null)
    val isComplete: StateFlow<Boolean> get() = stateFlowOf(true)
    val fieldEntry: StateFlow<Pair<String, Boolean>> get() = mapAsStateFlow(rawTextFlow) { Pair(it, true) }

    fun setFocused(focused: Boolean) {}

    fun setVisible(visible: Boolean) {}

    /** Sets the shown text; returns the new parsed value when it changed. */
    fun updateDisplay(displayFormatted: String): FormFieldValue? {
        setRawValue(displayFormatted)
        return null
    }

    /** Draws the field; the last text field of a form finishes input. */
    @Composable
    fun Content(
        enabled: Boolean,
        field: FieldElement,
        modifier: Modifier,
        hiddenIdentifiers: Set<FieldIdentifier>,
        lastTextFieldIdentifier: FieldIdentifier?,
    ) = FormTextField(this, enabled, if (lastTextFieldIdentifier == field.identifier) ImeAction.Done else ImeAction.Next, modifier)
}
