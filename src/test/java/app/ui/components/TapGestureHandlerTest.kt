/*
 * Feeds taps to two gesture helpers, with native graphics so that text is really laid out. The
 * first test measures an annotated string with one clickable span. It hands the result to
 * DispatchLambda through a layout state, then taps at character bounding boxes. The second test
 * stacks three 40 dp boxes in a Column, each with one PointerGestureHandler kind. It sends down
 * and up events to the compose root view at each box's pixel row.
 */
package app.ui.components

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import app.ui.PointerGestureHandler
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TapGestureHandlerTest {
    @After
    fun settleComposeWrites() = Screens.settle()

    /**
     * Searches the window's views depth-first for the compose root, which the touch events are
     * sent to directly.
     */
    private fun root(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // MotionEvent coordinates are in pixels, which is why the rows below are spaced by dp
        // times density.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        Screens.settle()
    }

    @Test
    fun theTapClicksOnlyTheClickableLinkUnderIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val text = buildAnnotatedString {
            append("Read the ")
            // The span uses the tag that DispatchLambda looks for; "terms" is the value it reports
            // on a hit.
            pushStringAnnotation(TextFieldFocusState.CLICKABLE.tag, "terms")
            append("terms")
            pop()
        }
        var measured: TextLayoutResult? = null
        activity.setContent {
            val measurer = androidx.compose.ui.text.rememberTextMeasurer()
            // The text measurer is remembered inside composition, so measuring happens there and
            // the result is captured for use outside.
            measured = measurer.measure(text)
        }
        Screens.settle()
        val layout = mutableStateOf<TextLayoutResult?>(null)
        val clicks = mutableListOf<String>()
        // DispatchLambda reads the layout from state at tap time, so setting layout.value later
        // changes what a tap can hit.
        val tap = app.dispatch5.DispatchLambda(text, layout, { link: String -> clicks += link }, 7)
        // Before the first layout a tap finds nothing.
        tap(measured!!.getBoundingBox(11).center)
        layout.value = measured
        // "Read the " is 9 chars, so character 11 lies inside "terms" and reports the link;
        // character 1 is plain text and reports nothing.
        tap(measured!!.getBoundingBox(11).center)
        tap(measured!!.getBoundingBox(1).center)
        assertEquals(listOf("terms"), clicks)
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun pointerGestureHandlerKindsTapPressAndCloseTheState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ran = mutableListOf<String>()
        val open = mutableStateOf(true)
        activity.setContent {
            Column {
                Box(Modifier.size(40.dp).pointerInput(Unit, PointerGestureHandler({ ran += "tap" }, 0)))
                Box(Modifier.size(40.dp).pointerInput(Unit, PointerGestureHandler({ ran += "press" }, 1)))
                Box(Modifier.size(40.dp).pointerInput(Unit, PointerGestureHandler(open, 3)))
            }
        }
        Screens.settle()
        val view = root(activity.window.decorView)!!
        // Box n starts at n × 40 × density pixels; the +10 offset puts each touch inside its box.
        val step = 40 * activity.resources.displayMetrics.density
        // Rows 0, 1 and 2 hit the tap, press and close boxes in that order.
        for (row in 0..2) {
            touch(view, MotionEvent.ACTION_DOWN, 10f, row * step + 10f)
            touch(view, MotionEvent.ACTION_UP, 10f, row * step + 10f)
        }
        // Kind 1 fires on the press itself; kind 3 closes the state.
        assertEquals(listOf("tap", "press"), ran)
        assertEquals(false, open.value)
    }
}
