@file:JvmName("ModalHost")

package app.menu

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.runComposable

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

/** A labelled value in a modal: its label resource above the text; a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun show(labelRes: Int, text: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        Column((modifier ?: Modifier).clickable(onClick = onClick)) {
            Text(stringResource(labelRes))
            Text(text)
        }
    }
