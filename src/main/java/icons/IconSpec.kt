package icons

/** Which icon a menu item or the sheet's navigation button shows: a drawable id. */
class IconSpec(@JvmField val iconRes: Int)
