package app.dispatch7

/** The list state a picker shows: its entries, whether it is loading or being edited, and its content. */
class ItemHolder(
    @JvmField val entries: List<Any?>,
    @JvmField val isLoading: Boolean,
    @JvmField val isEditing: Boolean,
    @JvmField val content: Any? = null,
)
