package app.billing

import androidx.compose.ui.unit.Dp

/** The primary button's three sizes; Dp.Unspecified leaves one to the theme. */
data class PrimaryButtonShape(val small: Dp, val medium: Dp, val large: Dp)
