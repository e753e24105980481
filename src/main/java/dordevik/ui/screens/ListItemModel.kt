package dordevik.ui.screens

/** The items a list with confirm and dismiss buttons offers (renderList, DeferredContent kind 2). */
class ListItemModel(val items: List<*>)
