package app.billing

/** Wraps one item of a list. */
class ItemWrapper(val item: Any?)

/** The items of a list as shown. */
class ListItemsState(val items: List<ItemWrapper>)
