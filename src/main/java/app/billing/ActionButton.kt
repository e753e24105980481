package app.billing

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** A text button showing [text] that runs [onClick]; enabled when [enabled], smaller text when [compact]. */
@Composable
fun ActionButton(enabled: Boolean, compact: Boolean, onClick: () -> Unit, text: String) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text, fontSize = if (compact) 12.sp else 14.sp)
    }
}
