package accounts.ui

import androidx.compose.material.Button
import androidx.compose.runtime.Composable

/** The account screen's action button: a plain button that runs the action. */
object ActionButtons {
    @JvmStatic
    @Composable
    fun ActionButton(action: () -> Unit) {
        Button(onClick = action) {}
    }
}
