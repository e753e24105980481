package ordering

/** An item placed in its list by order, lowest first. */
data class OrderedItem(val id: String, val order: Int)
