@file:JvmName("ModalHost")

package app.menu

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * How a modal host behaves: hidden turns its back handling off; the others say whether a tap
 * outside dismisses it, its title and whether it fills the screen.
 */
data class ModalConfig(
    val dismissOnOutsideTap: Boolean,
    val hidden: Boolean,
    val title: String?,
    val fullScreen: Boolean,
)

/** A modal's host: shows content, if any, and routes system back to onBack while not hidden. */
@JvmName("host")
@Composable
fun ModalHost(config: ModalConfig, content: (@Composable () -> Unit)?, onBack: () -> Unit) {
    BackHandler(enabled = !config.hidden) { onBack() }
    content?.invoke()
}
