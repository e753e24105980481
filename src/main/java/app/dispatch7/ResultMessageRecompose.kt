@file:JvmName("ResultMessageRecompose")

package app.dispatch7

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A payment state's message in its style; a tap runs actions. No message: nothing is drawn. */
@Composable
fun render(state: String?, actions: (() -> Unit)?, modifier: Modifier?, style: TextStyle?) {
    if (state == null) return
    var textModifier = modifier ?: Modifier
    if (actions != null) textModifier = textModifier.clickable(onClick = actions)
    Text(text = state, modifier = textModifier, style = style ?: TextStyle.Default)
}
