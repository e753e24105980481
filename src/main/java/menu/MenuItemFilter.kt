package menu

/** Decides which menu items a screen shows. */
interface MenuItemFilter
