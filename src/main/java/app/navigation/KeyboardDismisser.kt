/*
 * Hides the soft keyboard through a callback from the caller, then waits on a Compose state until
 * that state reports the keyboard hidden. The caller owns the mutable state, and this class
 * exposes it read-only.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class KeyboardDismisser(
    val dismissKeyboard: () -> Unit,
    isKeyboardVisible: MutableState<Boolean>
) {

    val isKeyboardVisible: State<Boolean> = isKeyboardVisible

    /**
     * Returns at once if the keyboard is hidden; otherwise it suspends until the state changes to
     * false.
     */
    suspend fun dismissKeyboardIfVisible() {
        val keyboardIsShowing = isKeyboardVisible.value
        if (keyboardIsShowing) {
            dismissKeyboard()

            // Wait for keyboard to hide
            snapshotFlow(isKeyboardVisible::value)
                .first { isVisible -> !isVisible }
        }
    }
}
