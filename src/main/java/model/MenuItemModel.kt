package model

/** A menu row's leading label (MenuItemRow, DeferredContent kind 1). */
class MenuItemModel(val label: String)
