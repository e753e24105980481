/*
 * Checks that showMenuItems lists only entries whose second value is absent or in the allowed set,
 * reports a clicked entry through MenuState, and shows a fresh list each time the flow behind
 * MenuController emits one. Entries are compared as screen texts after dropping "App".
 */
package app.pincode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DropdownMenuItemsTest {
    @Test
    fun menuShowsTheEntriesItsOptionsAllowReportsClicksAndRestartsOnNewEntries() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val items = MutableStateFlow(
            listOf(MenuItemEntry("Edit"), MenuItemEntry("Remove", "cards"), MenuItemEntry("Unlink", "links")),
        )
        val clicked = mutableListOf<String>()
        activity.setContent {
            showMenuItems(true, MenuController(items), setOf("cards"), MenuState { clicked += it.label }, Modifier, currentComposer, 0, 16)
        }
        Screens.settle()
        assertEquals(listOf("Edit", "Remove"), Screens.texts(activity) - "App")
        Screens.click(activity, "Remove")
        Screens.settle()
        // The click is reported with the entry, whose label the callback records.
        assertEquals(listOf("Remove"), clicked)

        // A new list re-runs the menu through its restart lambda (SwitchComposableLambda kind 3).
        items.value = listOf(MenuItemEntry("Copy"), MenuItemEntry("Share"))
        Screens.settle()
        assertEquals(listOf("Copy", "Share"), Screens.texts(activity) - "App")
        items.value = listOf(MenuItemEntry("Unlink", "links"))
        Screens.settle()
        // A list holding only a hidden entry leaves the menu empty.
        assertEquals(emptyList<String>(), Screens.texts(activity) - "App")
        activity.setContent {}
        Screens.settle()
    }
}
