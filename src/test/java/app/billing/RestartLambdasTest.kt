/*
 * Builds several lambdas with captured arguments, casts each one to a plain composable and draws
 * them all in one Column. It checks the text each lambda shows and the progress values exposed
 * through semantics, in node order. It also checks that clicking the row's Cancel fires only the
 * row's item callback, which records the item key.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repository2.ItemTag
import app.repository2.TaggedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class RestartLambdasTest {
    /**
     * Lets each constructed lambda be called inside setContent like an ordinary composable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

    @Test
    fun restartsRerunTheComposablesTheyName() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val item = object : TaggedItem {
            override fun key() = "plan-1"
            override val tag = ItemTag("monthly")
        }
        val events = mutableListOf<Any?>()
        // The last argument picks which composable DualContent draws; both kinds shown here
        // display their string.
        val error = run(DualContent("Card declined", Modifier, 0, 0, 0))
        val label = run(DualContent("Card number", Modifier, 0, 2, 1))
        val progress = run(FloatContent(0.5f, true, { events += "progress" }, Modifier, 0))
        // The value form shows its progress as a percentage, so 0.25 is drawn as "25%". The
        // compact form at 0.75 adds no text, only a progress value.
        val value = run(ForwardingComposable(0.25f, true, true, { it: Any? -> events += it }, Modifier, 0, 0))
        val compact = run(ForwardingComposable(0.75f, false, false, { it: Any? -> events += it }, Modifier, 0, 1))
        // The row shows the item's key and tag as "plan-1 monthly" together with a "Cancel"
        // action. Its second callback turns the clicked item into its key.
        val row = run(AutofillLocals(item, 0.4f, true, true, true, { it: Any? -> events += it }, { it: Any? -> events += (it as TaggedItem).key() }, Modifier, 0, 0))
        activity.setContent { Column { error(); label(); progress(); value(); compact(); row() } }
        Screens.settle()
        assertEquals(listOf("Card declined", "Card number", "25%", "plan-1 monthly", "Cancel", "App"), Screens.texts(activity))
        val ranges = Screens.nodes(activity, true).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        // Each progress value appears once, in drawing order; the row's 0.4 comes last.
        assertEquals(listOf(0.5f, 0.25f, 0.75f, 0.4f), ranges)
        Screens.click(activity, "Cancel")
        // Only the row's cancel callback ran. None of the value callbacks were triggered by
        // drawing or by the click.
        assertEquals(listOf("plan-1"), events)
    }
}
