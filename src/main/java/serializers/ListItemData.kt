package serializers

/** The text one list item shows: a title and an optional subtitle. */
data class ListItemData(val title: String, val subtitle: String?)
