package app.ui.compose

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable

/** The text-selection colours of the app's fields: the accent for the handles, 40% of it behind the selection. */
@Composable
fun appTextSelectionColors(): TextSelectionColors {
    val accent = LocalAppColors.current.accent
    return TextSelectionColors(handleColor = accent, backgroundColor = accent.copy(alpha = 0.4f))
}
