@file:JvmName("LabeledFields")

package labels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

/**
 * A labelled one-line field showing [value] and reporting edits to [onValueChange]; [placeholder] is a string
 * resource shown while it is empty (null: none). SwitchComposableLambda kind 7 re-runs it.
 */
@Composable
@JvmName("labeledField")
fun labeledField(
    enabled: Boolean,
    label: String,
    placeholder: Int?,
    keyboardType: KeyboardType,
    value: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), enabled, label = { Text(label) },
        placeholder = placeholder?.let { id -> { Text(stringResource(id)) } }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}
