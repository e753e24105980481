package app.compose

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A screen's close action: a Close button running onClose. */
fun ActionScreen(changed: Int, composer: Composer, modifier: Modifier, onClose: () -> Unit) =
    composer.runComposable { TextButton(onClick = onClose, modifier = modifier) { Text("Close") } }
