package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The brand colours the verification pieces draw with. */
data class ColorMapping(val primary: Color)

val LocalColorMapping = staticCompositionLocalOf { ColorMapping(primary = Color(0xFF0570DE)) }
