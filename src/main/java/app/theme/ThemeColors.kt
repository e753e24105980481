package app.theme

import androidx.compose.ui.graphics.Color

/** Fixed brand colours, packed: the Link button's background and its content. */
object ThemeColors {
    @JvmField
    val buttonBackground: Long = Color(0xFF00D66F).value.toLong()

    @JvmField
    val buttonContent: Long = Color(0xFF011E0F).value.toLong()

    /** Icons drawn on the brand's sheets take the button's content colour. */
    val iconTint: Color = Color(buttonContent.toULong())
}
