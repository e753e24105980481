/*
 * Composes IconLambda in each of its constructor forms inside one Column. It then checks, through
 * the semantics tree, that every icon carries the description it was given, in composition order.
 */
package app.dispatch5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class IconLambdaTest {
    /**
     * run casts IconLambda to a function of Composer and an Int and calls it with 0, so the icon
     * composes in place inside the caller's composition.
     */
    @Suppress("UNCHECKED_CAST")
    private fun IconLambda.run(composer: Composer) = (this as (Composer, Int) -> Any?)(composer, 0)

    @Test
    fun eachKindShowsItsIconWithItsDescription() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                IconLambda(Modifier, "Tinted").run(currentComposer)
                IconLambda(Modifier, "Action", 0).run(currentComposer)
                IconLambda("Otp", Modifier, 0, 0).run(currentComposer)
                // The trailing integer of the four-argument form picks the kind; 0, 2 and 7 are
                // covered.
                IconLambda("Button", Modifier, 0, 2).run(currentComposer)
                IconLambda("Placeholder", Modifier, 0, 7).run(currentComposer)
            }
        }
        Screens.settle()
        // Nodes without a content description are skipped, leaving one entry per icon.
        val descriptions = Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() }
        assertEquals(listOf("Tinted", "Action", "Otp", "Button", "Placeholder"), descriptions)
    }
}
