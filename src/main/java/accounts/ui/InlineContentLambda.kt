@file:JvmName("InlineContentLambda")

package accounts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The account-picker section DeferredComposable kind 0 restarts: the title, the subtitle, the
 * content slot, then each (label, onClick) button handed in.
 */
@Composable
fun Content(
    content: ComposableLambda,
    title: String?,
    subtitle: String?,
    primaryButton: Pair<String, () -> Unit>? = null,
    secondaryButton: Pair<String, () -> Unit>? = null
) {
    Column {
        if (title != null) Text(title)
        if (subtitle != null) Text(subtitle)
        content.invoke(currentComposer, 0)
        for (button in listOfNotNull(primaryButton, secondaryButton)) {
            TextButton(onClick = button.second) { Text(button.first) }
        }
    }
}
