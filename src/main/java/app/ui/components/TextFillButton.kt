package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text button that runs onClick while enabled (modifier null: none; the icon slot is unused). */
@Composable
fun FillButton(modifier: Modifier?, text: String, icon: Any?, onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) }
}
