package app.pincode

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * A single-line text field labelled by [field]'s label; edits go to [field]. [imeAction] is the
 * raw value of the keyboard's action (7 is Done).
 */
@Composable
fun LabeledTextField(field: FieldState, enabled: Boolean, imeAction: Int, modifier: Modifier = Modifier) {
    val label by field.label.collectAsState()
    val text by field.rawTextFlow.collectAsState()
    TextField(
        value = text,
        onValueChange = { field.setRawValue(it) },
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = when (imeAction) {
                7 -> ImeAction.Done
                6 -> ImeAction.Next
                else -> ImeAction.Default
            },
        ),
    )
}
