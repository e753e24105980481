@file:JvmName("FieldSourceViews")

package fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.pincode.AnalyticsParams
import app.pincode.FieldSource
import app.pincode.FormFieldState
import app.pincode.FormTextField

/**
 * [source]'s text field, unless its identifier is hidden; the field named [lastField] finishes input (Done), the
 * others move on (Next). SwitchComposableLambda kind 5 re-runs it.
 */
@Composable
fun fieldSource(
    enabled: Boolean,
    source: FieldSource,
    modifier: Modifier = Modifier,
    hiddenIdentifiers: Set<*>,
    lastField: AnalyticsParams?,
) {
    if (source.identifier in hiddenIdentifiers) return
    val state = remember(source) { FormFieldState(source) }
    val imeAction = if (lastField?.key == source.identifier.name) ImeAction.Done else ImeAction.Next
    FormTextField(state, enabled, imeAction, modifier, source.isNumeric, source.isMultiline)
}
