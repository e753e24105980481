package app.dispatch8

/** A list item that shows an icon: the drawable resource id. */
class ListItemIcon(@JvmField val image: Int) : ListItemWrapper(image)
