package app.theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.lightColors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The theme colours buttons draw with (primary and on-primary). */
val LocalThemeColors = staticCompositionLocalOf { lightColors() }

/** Which platform theme attributes give a button's background and text colours. */
data class PlatformButtonStyle(val backgroundAttr: Int, val textAttr: Int)

/** Button defaults: the platform style and the button text style. */
object ThemeDefaults {
    val platformStyle = PlatformButtonStyle(android.R.attr.colorAccent, android.R.attr.textColorPrimaryInverse)
    val buttonTypography = TextStyle(fontSize = 14.sp)
    val formInsets = FormInsets(start = 20f, top = 0f, end = 20f, bottom = 40f)
}

/** The space around a form, in dp, edge by edge. */
data class FormInsets(val start: Float, val top: Float, val end: Float, val bottom: Float)

private fun resolveColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/** The platform background colour (ARGB) of the style in the context's theme. */
fun resolveBackgroundColor(style: PlatformButtonStyle, context: Context): Int = resolveColor(style.backgroundAttr, context)

/** The platform text colour (ARGB) of the style in the context's theme. */
fun resolveTextColor(style: PlatformButtonStyle, context: Context): Int = resolveColor(style.textAttr, context)
