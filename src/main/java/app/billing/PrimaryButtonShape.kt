package app.billing

import androidx.compose.ui.unit.Dp

/** The primary button's three sizes; Dp.Unspecified leaves one to the theme. */
data class PrimaryButtonShape(val small: Dp, val medium: Dp, val large: Dp) {
    /** The sizes as the button's Java code reads them, in dp: small is the corner radius. */
    @JvmField
    val cornerRadius: Float = small.value

    /** medium is the border's width. */
    @JvmField
    val borderWidth: Float = medium.value

    /** large is the button's height. */
    @JvmField
    val height: Float = large.value
}
