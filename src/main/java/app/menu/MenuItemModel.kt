package app.menu

/** A menu entry; it shows the selection last handed to it. */
open class MenuItemModel(val id: String) {
    var selection: Any? = null
}
