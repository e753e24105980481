package style

import androidx.compose.ui.graphics.Color

/** The colours a list screen draws its rows in. */
class ListColors(val text: Color, val background: Color)
