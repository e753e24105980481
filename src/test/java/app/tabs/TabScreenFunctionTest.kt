/*
 * TabScreenFunction binds one screen and picks one of four behaviours by its second argument.
 * Kinds 0 and 1 test whether an item or a screen is the bound screen. Kinds 2 and 3 set the
 * screen's icon or its selected icon.
 */
package app.tabs

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.Screen
import screens.ScreenItem

@RunWith(RobolectricTestRunner::class)
class TabScreenFunctionTest {
    @Test
    fun matchesScreenAndSetsIcons() {
        val screen = Screen()
        val other = Screen()
        // Kind 0 compares the screen wrapped in a ScreenItem; kind 1 compares the screen itself.
        assertEquals(listOf(true, false), listOf(ScreenItem(screen), ScreenItem(other)).map(TabScreenFunction(screen, 0)::invoke))
        assertEquals(listOf(true, false), listOf(screen, other).map(TabScreenFunction(screen, 1)::invoke))
        val icon = ColorDrawable(1)
        val selected = ColorDrawable(2)
        TabScreenFunction(screen, 2).invoke(icon)
        TabScreenFunction(screen, 3).invoke(selected)
        assertSame(icon, screen.icon)
        assertSame(selected, screen.selectedIcon)
        // Passing null clears the icon that was set before.
        TabScreenFunction(screen, 2).invoke(null)
        assertNull(screen.icon)
    }
}
