package app.pincode

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/*
 * The bodies of PinCodeLabel.label and PinCodeHint.hint. They aren't restartable: what they read
 * (the theme's colours) belongs to the restart scope of the Java-lowered composable that calls
 * them, whose restart lambda is bacs.mandate.ComposableWrapper.
 */

/** A field's label: in the theme's onSurface colour, dimmed when the field isn't enabled. */
@Composable
@NonRestartableComposable
fun PinCodeLabelText(text: String, modifier: Modifier, enabled: Boolean) {
    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    Text(text, modifier, color = MaterialTheme.colors.onSurface.copy(alpha = alpha), style = MaterialTheme.typography.subtitle2)
}

/** A field's hint below it: smaller and lighter than the label, dimmed when not enabled. */
@Composable
@NonRestartableComposable
fun PinCodeHintText(text: String, modifier: Modifier, enabled: Boolean) {
    val alpha = if (enabled) ContentAlpha.medium else ContentAlpha.disabled
    Text(text, modifier, color = MaterialTheme.colors.onSurface.copy(alpha = alpha), style = MaterialTheme.typography.caption)
}
