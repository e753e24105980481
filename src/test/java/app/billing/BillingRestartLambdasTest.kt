/*
 * Draws a lazy list, two modifier wrappers and three scrim variants in one Column, then uses
 * semantics to check that the list honours its row count and click callback and that only the
 * shown scrims answer taps. The clicked and dismissed locals are written by the callbacks passed
 * in, so every assertion reads what those callbacks recorded.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import images.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import style.ListColors

/** Restart lambdas run as their restart scope would: each redraws its composable. */
@RunWith(RobolectricTestRunner::class)
class BillingRestartLambdasTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun restartLambdasRedrawTheListTheScrimAndTheBoxes() {
        var clicked: Any? = null
        var dismissed = 0
        activity.setContent {
            Column {
                // The second argument caps the rows drawn; the click callback receives the item
                // itself, and the ImageLoader object overrides nothing.
                LazyListComposable(
                    listOf("Visa", "Mastercard", "Amex"), 2, true, ListColors(Color.Black, Color.White),
                    { item: Any? -> clicked = item }, object : ImageLoader {}, Modifier.height(200.dp),
                    { _: Int -> }, LazyListState(), 0,
                ).invoke(currentComposer, 0)
                // Neither modifier wrapper draws text or a click target, so the assertions below
                // are unaffected by them.
                ModifierLambda(Modifier.size(10.dp), 0).invoke(currentComposer, 0)
                ModifierLambda(Modifier, 1, 0).invoke(currentComposer, 0)
                // The test tag marks this subtree, letting the scrims be told apart from the
                // clickable list rows by ancestry.
                Box(Modifier.size(50.dp).testTag("shown")) {
                    ModalSheetContent(0x52000000L, { dismissed++ }, true, 0).invoke(currentComposer, 0)
                }
                Box(Modifier.size(50.dp).testTag("hidden")) {
                    ModalSheetContent(0, true, 0x52000000L, { dismissed++ }, 0).invoke(currentComposer, 0)
                    // With the flag false this scrim draws nothing, so it adds no click target.
                    ModalSheetContent(0x52000000L, { dismissed++ }, false, 0).invoke(currentComposer, 0)
                }
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // count limits the rows: two of the three items.
        assertTrue(texts.toString(), texts.containsAll(listOf("Visa", "Mastercard")))
        assertFalse(texts.contains("Amex"))
        // Clicking the second row hands that item straight to the click callback.
        Screens.click(activity, "Mastercard")
        assertEquals("Mastercard", clicked)

        // Keeps clickable nodes that carry a test tag themselves or on any ancestor, walking
        // parent links until they run out; untagged list rows drop out.
        val scrims = Screens.nodes(activity, false).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { node -> generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) != null } }
        // The visible scrims (variant 1 shown, variant 0 shown) dismiss on a tap; the hidden one draws nothing.
        assertEquals(2, scrims.size)
        // Calling each scrim's click action directly runs its dismiss lambda once, so two shown
        // scrims give a count of 2.
        scrims.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(2, dismissed)
    }
}
