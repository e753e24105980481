package app.ui.insets

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** Colours read from a context's theme. */
object ThemeColors {
    /** The theme's android:colorBackground; white when the theme sets none. */
    fun resolveBackground(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)) value.data else Color.WHITE
    }
}
