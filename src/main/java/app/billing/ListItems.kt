package app.billing

/** Wraps one item of a list. */
class ItemWrapper(val item: Any?)

/** The items of a list as shown, and where the list starts (x, y). */
class ListItemsState @JvmOverloads constructor(val items: List<ItemWrapper>, val startX: Float = 0f, val startY: Float = 0f)
