package payment.element

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A dropdown's trigger as the toolbar's dropdown row shows it: a text button; a click runs onClick.
 * Its own first-commit body is in no file, so the label is a plain "More".
 */
object DropdownItemRenderer {
    @JvmStatic
    @Composable
    fun render(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text("More") }
    }
}
