package app.pincode

import kotlinx.coroutines.flow.StateFlow

/** A dropdown menu's entries, as a flow the menu collects (DropdownMenuItems.showMenuItems). */
class MenuController(@JvmField val items: StateFlow<List<MenuItemEntry>>)
