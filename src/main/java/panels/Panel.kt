package panels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A tappable full-width panel; a tap runs onClick. */
fun Panel(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
    composer.runComposable { Box(modifier.fillMaxWidth().clickable(onClick = onClick)) }
