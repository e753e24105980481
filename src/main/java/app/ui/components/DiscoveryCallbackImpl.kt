@file:JvmName("DiscoveryCallbackImpl")

package app.ui.components

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.navigation.KeyboardDismisser
import app.routing.Navigator
import app.theme.ThemeColors
import app.ui.compose.SheetTheme
import kotlinx.coroutines.launch

/** The expand/collapse mark of a section: up when expanded, dimmed when disabled, brand-coloured on the Link theme. */
@Composable
fun ToggleContent(enabled: Boolean, expanded: Boolean, theme: SheetTheme) {
    Text(
        if (expanded) "▲" else "▼",
        Modifier.testTag("toggle_content").alpha(if (enabled) 1f else 0.38f),
        if (theme == SheetTheme.LINK_LIGHT) Color(ThemeColors.buttonBackground.toULong()) else Color.Unspecified,
    )
}

/**
 * Takes back presses while composed: hides the keyboard first, then goes back a route; with no earlier route
 * the press goes on to the dispatcher's other callbacks.
 */
@Composable
fun BackHandlerContent(navigator: Navigator, tracker: KeyboardDismisser, dispatcher: OnBackPressedDispatcher) {
    val scope = rememberCoroutineScope()
    DisposableEffect(navigator, tracker, dispatcher) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                scope.launch {
                    tracker.dismissKeyboardIfVisible()
                    if (!navigator.navigateBack()) {
                        isEnabled = false
                        dispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
