/*
 * Wraps content in a full-width Material card with no elevation and 12 dp padding, picking the
 * border from the card style.
 */
package card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.CardStyle

/** A card around content, bordered or flat as style says. */
@Composable
fun StyledCard(style: CardStyle, content: @Composable () -> Unit) {
    // Only CardStyle.Bordered gets a border, 1 dp of onSurface at 12% alpha; every other style
    // draws flat.
    Card(
        modifier = Modifier.fillMaxWidth(),
        border = if (style == CardStyle.Bordered) BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)) else null,
        elevation = 0.dp,
    ) {
        Box(Modifier.padding(12.dp)) { content() }
    }
}
