@file:JvmName("FieldRow")

package app.pincode

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** One form field row: when [visible], its [content] in a box that [focusRequester] can focus, dimmed when not [enabled]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun render(
    enabled: Boolean, config: FieldConfig, modifier: Modifier, content: @Composable () -> Unit, visible: Boolean,
    focused: Boolean, focusRequester: FocusRequester, extra: Any? = null, imeAction: Int,
) {
    if (visible) {
        Box(modifier.focusRequester(focusRequester).alpha(if (enabled) 1f else 0.5f)) { content() }
    }
}
