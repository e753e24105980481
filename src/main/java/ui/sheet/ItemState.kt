package ui.sheet

/** Whether an item list is being edited: a tap then removes the item instead of picking it (ItemListContent, DeferredContent kind 3). */
class ItemState(val editing: Boolean)
