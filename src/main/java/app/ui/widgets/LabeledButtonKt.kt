@file:JvmName("LabeledButtonKt")

package app.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.LocalAppTypography

/** A label with a text button beside it; the button shows value and fires onClick while enabled. */
@Composable
fun LabeledButton(enabled: Boolean, label: String, value: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = LocalAppTypography.current.body)
        TextButton(onClick = onClick, enabled = enabled) { Text(value) }
    }
}
