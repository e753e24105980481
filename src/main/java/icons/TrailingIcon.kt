package icons

import androidx.annotation.DrawableRes

/** The icon at a menu row's end: a drawable and what it says to accessibility (MenuItemRow, DeferredContent kind 1). */
class TrailingIcon(@DrawableRes val iconRes: Int, val contentDescription: String?)
