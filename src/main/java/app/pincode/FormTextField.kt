/*
 * Draws one text field from a FieldState: it collects the state's flows into Compose state, so
 * each new value redraws the field, and sends edits, focus and visibility back through the state's
 * methods. The keyboard's type and action come from the caller, not the state, and the error
 * message is formatted under the field.
 */
package app.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.text.MessageFormatter

/**
 * A form's text field drawn from [field]: its label, hint and text; edits go through
 * updateDisplay, focus and visibility are reported back, its autofill kind is set, and the field's
 * error shows under it.
 */
@Composable
fun FormTextField(
    field: FieldState,
    enabled: Boolean,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
    isNumeric: Boolean = false,
    isMultiline: Boolean = false,
) {
    val label by field.label.collectAsState()
    val text by field.rawTextFlow.collectAsState()
    val hint by field.hint.collectAsState()
    val hasError by field.hasError.collectAsState()
    val error by field.supportingText.collectAsState()
    val transformation by field.transformation.collectAsState()
    val loading by field.loading.collectAsState()
    // Keyed on field: the field is told it is visible on entering composition and invisible when
    // leaving it or when a different FieldState is passed, which disposes the old effect first.
    DisposableEffect(field) {
        field.setVisible(true)
        onDispose { field.setVisible(false) }
    }
    Column(modifier) {
        // Disabled while loading as well; singleLine needs both a non-multiline call and the
        // state's isSingleLine, while maxLines comes from the state only for a multiline field,
        // e.g. maxLines 3 with isMultiline false still gives one line.
        TextField(
            value = text,
            onValueChange = { field.updateDisplay(it) },
            modifier = Modifier.fillMaxWidth().onFocusChanged { field.setFocused(it.isFocused) }
                .then(field.contentType?.let { type -> Modifier.semantics { contentType = type } } ?: Modifier),
            enabled = enabled && !loading,
            label = { Text(label) },
            placeholder = hint?.let { { Text(it) } },
            isError = hasError,
            visualTransformation = transformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
                imeAction = imeAction,
            ),
            singleLine = !isMultiline && field.isSingleLine,
            maxLines = if (isMultiline) field.maxLines else 1,
        )
        error?.let { Text(MessageFormatter.format(it.message), color = MaterialTheme.colors.error) }
    }
}
