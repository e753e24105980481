/*
 * Renders three LinkButtonContent buttons, each with a different label style, and checks their
 * labels, their disabled state and which click lambdas run. A second test checks that
 * LogoutMenuItem's shared instance resolves its string, carries its tag, is enabled and equals a
 * newly built item.
 */
package app.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LinkButtonTest {
    @Test
    fun themedLinkButtonsClickUnlessDisabled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        var disabledClicks = 0
        activity.setContent {
            Column {
                // The second argument is the enabled flag. This first button is built disabled, so
                // its click lambda must never run.
                LinkButtonContent({ disabledClicks++ }, false, SmallLabelStyle.INSTANCE, 0).invoke(currentComposer, 0)
                LinkButtonContent({ clicks++ }, true, LargeLabelStyle.INSTANCE, 0).invoke(currentComposer, 0)
                LinkButtonContent({ clicks++ }, true, DefaultLabelStyle.INSTANCE, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // Every text other than the three button labels, here "App", is filtered out before
        // comparing.
        assertEquals(listOf("Pay with Link", "Pay with Link", "Pay with Link"), Screens.texts(activity).filter { it != "App" })
        val buttons = Screens.nodes(activity, true)
            .filter { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "LinkButtonTestTag" }
        // Only the first button carries Disabled, which matches its false enabled flag.
        assertEquals(listOf(true, false, false), buttons.map { it.config.contains(SemanticsProperties.Disabled) })
        // The counts below show that this click reached one enabled button and never the disabled
        // one.
        Screens.click(activity, "Pay with Link")
        assertEquals(1, clicks)
        assertEquals(0, disabledClicks)
    }

    @Test
    fun logoutRowShowsItsStringAndTag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The label comes from a string resource, so it is resolved against the activity.
        assertEquals("Log out", LogoutMenuItem.instance.text.resolve(activity))
        assertEquals("logout_menu_row_tag", LogoutMenuItem.instance.tag)
        // A newly built LogoutMenuItem equals the shared instance, so the item compares by value
        // rather than by identity.
        assertTrue(LogoutMenuItem.instance.isEnabled && LogoutMenuItem.instance == LogoutMenuItem())
    }
}
