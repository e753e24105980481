/*
 * Composes two chevron icons and reads the test tags on screen. Each tag is the prefix
 * manage_screen_chevron_icon_ followed by the id passed to drawIcon, and the tags appear in the
 * order the icons were drawn.
 */
package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class IconComposablesTest {
    @Test
    fun chevronIsTaggedWithItsId() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IconComposables.drawIcon("card", currentComposer, 0)
            IconComposables.drawIcon("bank", currentComposer, 0)
        }
        Screens.settle()
        // Reads the tag of each node, skipping nodes that have none.
        val tags = Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertEquals(listOf("manage_screen_chevron_icon_card", "manage_screen_chevron_icon_bank"), tags)
    }
}
