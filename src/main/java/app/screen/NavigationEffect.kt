@file:JvmName("NavigationEffectBlock")

package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.dispatch8.ListItemWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The verification pane's effects, as ComposableInvoker kind 0 restarts them: a ClearFocusItem state drops focus
 * and hides the keyboard (FocusResetEffect), and each loaded event is handed to the callback once.
 */
@Composable
fun NavigationEffect(item: ListItemWrapper, section: ScreenEvent, callback: (ScreenEvent) -> Unit) {
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(item, FocusResetEffect(item, focusManager, keyboard, null, 0) as (suspend CoroutineScope.() -> Unit))
    LaunchedEffect(section) { callback(section) }
}
