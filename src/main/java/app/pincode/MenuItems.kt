package app.pincode

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** One menu entry: its label, and the option it needs (null: always shown). */
class MenuItemEntry(@JvmField val label: String, @JvmField val requires: Any? = null)

/** A group of menu entries. */
class MenuItemGroup(@JvmField val items: List<MenuItemEntry>)

/** Told which menu entry was picked. */
fun interface MenuState {
    fun onItemClick(entry: MenuItemEntry)
}

/** Which entries a menu shows. */
object MenuItemFilter {
    /** The entries that need no option or whose option is in [options], in order. */
    @JvmStatic
    fun filter(items: List<*>, options: Set<*>): List<MenuItemEntry> =
        items.filterIsInstance<MenuItemEntry>().filter { it.requires == null || it.requires in options }
}

/** Draws menu entries. */
object MenuItemRenderer {
    /** An entry's label; clicking it while enabled tells [state]. */
    @JvmStatic
    fun MenuItem(enabled: Boolean, entry: MenuItemEntry, modifier: Modifier?, options: Set<*>, state: MenuState, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            DropdownMenuItem({ state.onItemClick(entry) }, modifier ?: Modifier, enabled) { Text(entry.label) }
        }
}
