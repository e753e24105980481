/*
 * Composes two ErrorBanner calls, one given a color value and one given null, plus a LabelContent
 * lambda called directly with the current composer, all inside one Column in a Robolectric
 * activity. The test then checks that the three strings render in order and that each one carries
 * heading semantics.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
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
class ErrorBannerTest {
    @Test
    fun bannersShowTheirTextAsHeadings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ErrorBanner.show("Your card was declined.", 0xFFDF1B41.toInt(), currentComposer, 0)
                // A null second argument is accepted, and the banner still shows its text as a
                // heading.
                ErrorBanner.show("Try again later.", null, currentComposer, 0)
                // The cast lets the constructed LabelContent lambda be called with the current
                // composer and 0, as a composable would be called.
                @Suppress("UNCHECKED_CAST")
                (LabelContent("Restarted.", 0, null) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        Screens.settle()
        // "App" is not composed here, so it comes from outside the set content and ends the list.
        assertEquals(listOf("Your card was declined.", "Try again later.", "Restarted.", "App"), Screens.texts(activity))
        // Only nodes that have Heading in their config are kept, so the label lambda must also
        // mark its text as a heading for the count to reach three.
        val headings = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsProperties.Heading) != null }
        assertEquals(listOf("Your card was declined.", "Try again later.", "Restarted."),
            headings.map { it.config[SemanticsProperties.Text].single().text })
    }
}
