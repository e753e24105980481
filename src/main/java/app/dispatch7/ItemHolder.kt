package app.dispatch7

/** The list state a picker shows: its entries and whether it is loading or being edited. */
class ItemHolder(
    @JvmField val entries: List<Any?>,
    @JvmField val isLoading: Boolean,
    @JvmField val isEditing: Boolean,
)
