/*
 * Tests PrimaryButtonLambda by composing it inside a 300 dp column and reading its size, text and
 * click through semantics. PrimaryButtonCollector is tested by emitting selections into it
 * directly, with no composition. Its suspend calls run synchronously through runSync, which relies
 * on each emit finishing without suspending. Kind 0 writes a processing state onto the button held
 * in its state, and kind 1 writes false to its state.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentmethod.ButtonLabel
import selection.ChallengeResultWrapper
import selection.LinkPaymentSelection
import selection.NewPaymentSelection
import selection.SavedPaymentSelection
import start.Screens

/** The primary button, its state collector and the remove button. */
@RunWith(RobolectricTestRunner::class)
class BillingButtonsTest {
    /** State written outside a composition schedules Compose's apply step on the main looper: run it before the looper is reset. */
    @After
    fun runScheduledApply() = Screens.settle()


    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the nodes fetched with the argument true and returns null when no node carries the
     * tag.
     */
    private fun tagged(tag: String): SemanticsNode? =
        Screens.nodes(activity, true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Runs a suspend block that never suspends, without an event loop on the main thread. */
    private fun runSync(block: suspend () -> Unit) {
        // startCoroutine runs the block on this thread up to its first suspension, so a block that
        // never suspends has stored its result before the next line.
        var result: Result<Unit>? = null
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        // result stays null only if the block suspended, and then !! throws; getOrThrow rethrows
        // any failure from the block, such as the NoWhenBranchMatchedException expected below.
        result!!.getOrThrow()
    }

    /**
     * Converts pixels to dp by the display density; at density 2, 600 px gives 300 dp.
     */
    private fun dp(px: Int) = px / activity.resources.displayMetrics.density

    @Test
    fun primaryButtonIsAFullWidthTaggedButtonOfTheShapesHeightWithItsLabel() {
        var clicks = 0
        // Only the last colour is set, to red, packed from its ULong value into a Long.
        val colors = PrimaryButtonColors(0, 0, 0, 0, Color.Red.value.toLong())
        activity.setContent {
            // A fixed 300 dp column gives the full-width check a known width.
            Column(Modifier.width(300.dp)) {
                // The last of the shape's three sizes, 56 dp, is the height asserted below.
                PrimaryButtonLambda(
                    Modifier, { clicks++ }, PrimaryButtonShape(8.dp, 1.dp, 56.dp), true, colors,
                    Color.Blue.value.toLong(), "Pay", null, false, false, {},
                ).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val button = tagged("PRIMARY_BUTTON_TEST_TAG")!!
        // The 1 dp tolerance allows for pixel rounding.
        assertEquals(300f, dp(button.size.width), 1f)
        assertEquals(56f, dp(button.size.height), 1f)
        assertTrue(Screens.texts(activity).contains("Pay"))
        Screens.click(activity, "Pay")
        assertEquals(1, clicks)
    }

    @Test
    fun collectorSetsTheButtonStateBySelectionKind() = runSync {
        val button = PrimaryButton(RuntimeEnvironment.getApplication())
        // Kind 0 takes the button from the state and sets its state according to the type of
        // selection emitted.
        val collector = PrimaryButtonCollector(mutableStateOf<Any?>(button), 0)
        collector.emit(NewPaymentSelection())
        assertEquals(IdleProcessingState, button.state)
        collector.emit(SavedPaymentSelection())
        assertEquals(ActiveProcessingState, button.state)
        collector.emit(LinkPaymentSelection("link"))
        assertEquals(FinishedProcessingState("link"), button.state)
        collector.emit(null)
        assertNull(button.state)
        // A selection type the collector has no branch for throws NoWhenBranchMatchedException,
        // which the inner runSync rethrows.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            runSync { collector.emit(object : ChallengeResultWrapper() {}) }
        }
        // With no button nothing happens; kind 1 writes false whatever comes.
        PrimaryButtonCollector(mutableStateOf<Any?>(null), 0).emit(NewPaymentSelection())
        val collapsed = mutableStateOf<Any?>(true)
        PrimaryButtonCollector(collapsed, 1).emit("anything")
        assertEquals(false, collapsed.value)
    }
}
