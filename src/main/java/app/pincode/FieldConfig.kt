package app.pincode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import form.FieldKey
import form.MessageText

/** How a field's message is shown: [formatted] wraps it in the field label string. */
class FieldConfig(val formatted: Boolean) {
    /** The field's label as a message line (kind 11 of app.dispatch7.DispatchingContent). */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(enabled: Boolean, field: FieldSource, modifier: Modifier, hiddenIdentifiers: Set<FieldKey>, lastTextFieldIdentifier: FieldKey?) =
        MessageText(if (formatted) stringResource(2131952391, field.label) else field.label)
}
