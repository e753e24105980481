/*
 * Checks that DropdownMenuContent, composed in a 150 dp scrolling column, scrolls toward the
 * selected entry when first shown, and that clicking an entry reports its index and clears the
 * focus request. The test gets the composable lambda from DropdownMenuContent and invokes it with
 * the column scope, the current composer and 0. The same ScrollState drives the column and is read
 * afterwards to see the scroll.
 */
package app.pincode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DropdownMenuContentTest {
    @Test
    fun menuScrollsToTheSelectedEntryAndAClickReportsItsIndex() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chosen = mutableListOf<Int>()
        // Index 15 is "Country 16", because the names start at 1 and indexes at 0.
        val selected = mutableStateOf<Int?>(15)
        val requestFocus = mutableStateOf(true)
        lateinit var scroll: ScrollState
        val countries = (1..20).map { "Country $it" }
        activity.setContent {
            scroll = rememberScrollState()
            val content = DropdownMenuContent(countries, 112, { chosen += it }, selected, requestFocus, scroll)
            Column(Modifier.height(150.dp).verticalScroll(scroll)) { content(this, currentComposer, 0) }
        }
        Screens.settle()
        // Any offset above 0 shows the menu scrolled on its own, since nothing else moved it.
        assertTrue(scroll.value > 0)
        Screens.click(activity, "Country 16")
        Screens.settle()
        // Clicking "Country 16" reports index 15, and requestFocus is set back to false.
        assertEquals(listOf(15), chosen)
        assertFalse(requestFocus.value)
        // Empty content disposes the composition before the test ends.
        activity.setContent {}
        Screens.settle()
    }
}
