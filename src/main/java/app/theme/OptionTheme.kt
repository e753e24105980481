package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An option card's border: 2dp primary while selected, else a 1dp hairline. */
@Composable
fun optionBorder(selected: Boolean): BorderStroke =
    if (selected) BorderStroke(2.dp, MaterialTheme.colors.primary) else BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f))

/** Option card colours read from the theme colours. */
val Colors.cardBackground: Color get() = surface
val Colors.cardTitle: Color get() = onSurface
val Colors.cardSubtitle: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.subtitle: Color get() = onSurface.copy(alpha = 0.6f)
