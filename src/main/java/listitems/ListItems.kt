package listitems

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A list entry as the app's lists read it: its id. */
@Serializable
data class ListItem(val id: String)

object ListItemSerializer : KSerializer<ListItem> by ListItem.serializer()

/** An entry of a nested list: its id. */
@Serializable
data class NestedListItem(val id: String)

object NestedListItemSerializer : KSerializer<NestedListItem> by NestedListItem.serializer()
