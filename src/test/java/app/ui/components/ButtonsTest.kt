/*
 * Tests click throttling and repeated taps. The first test drives ThrottledClickAction directly.
 * Its first form shares a ClickTimestamp across taps and skips a tap that comes too soon after the
 * last one or while its busy flag is set. Its second form either runs the action or hands the
 * given error to the error callback, depending on its flag. The second test composes the loading
 * button and the fill button and counts runs per click.
 */
package app.ui.components

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {
    @Test
    fun throttledClickDropsQuickTapsAndModeOneRunsOrReports() {
        var runs = 0
        val view = View(RuntimeEnvironment.getApplication())
        val stamp = ClickTimestamp()
        val tap = ThrottledClickAction(stamp, false, view) { runs++ }
        // Two back-to-back invokes fall within the throttle window, so only the first runs.
        tap.invoke()
        tap.invoke()
        assertEquals(1, runs)
        // Pushing the last click 600 ms back makes the next tap late enough to run.
        stamp.lastClickTime -= 600
        tap.invoke()
        assertEquals(2, runs)
        // A busy (flag set) button runs nothing.
        stamp.lastClickTime = 0
        ThrottledClickAction(stamp, true, view) { runs++ }.invoke()
        assertEquals(2, runs)

        val errors = mutableListOf<Any?>()
        val error = IllegalStateException("not ready")
        // With true the action runs; with false the error is passed on instead, once.
        ThrottledClickAction(true, { runs++ }, { e: Any? -> errors += e }, error).invoke()
        ThrottledClickAction(false, { runs++ }, { e: Any? -> errors += e }, error).invoke()
        assertEquals(3, runs)
        assertEquals(listOf<Any?>(error), errors)
    }

    @Test
    fun loadingIndicatorAndFillButtonFireOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val loading = mutableStateOf(false)
        var pays = 0
        var fills = 0
        activity.setContent {
            Column {
                LoadingIndicator(onClick = { pays++ }, modifier = Modifier, visible = loading.value) { Text("Pay") }
                Invoke(ComposableInvoker(true, "Fill", { fills++ }, Modifier, "Test mode", 0))
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("Pay", "Test mode", "Fill")))
        Screens.click(activity, "Pay")
        // The second click is dropped, so two clicks on Pay run its handler once.
        Screens.click(activity, "Pay")
        assertEquals(1, pays)
        Screens.click(activity, "Fill")
        assertEquals(1, fills)
    }

    @Composable
    private fun Invoke(body: ComposableInvoker) {
        // Hands the current composer to the invoker by hand.
        body.invoke(currentComposer, 0)
    }
}
