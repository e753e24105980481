/*
 * Tests several pre-draw helpers on a real EditText. SelectionTracker reports the selection range
 * and its box, and PreDrawListener holds drawing while DebugFlags.drawingHeld is set.
 * PreDrawListener also calls SizeDeterminer callbacks once. The last test covers a device event
 * without a context and pixel-to-dp conversion.
 */
package ui.view.support

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import debug.DebugFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.SizeDeterminer

@RunWith(RobolectricTestRunner::class)
class SelectionTrackerTest {
    /**
     * The field is measured and laid out by hand at exactly 400 by 200 px. This gives it a layout,
     * so selection coordinates exist without waiting for a layout pass.
     */
    private fun editText(): EditText {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = LinearLayout(activity)
        val field = EditText(activity)
        layout.addView(field, LinearLayout.LayoutParams(400, 200))
        activity.setContentView(layout)
        field.setText("hello world")
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        field.layout(0, 0, 400, 200)
        return field
    }

    @Test
    fun reportsSelectionOnlyWhenSelectionOrHeightChanges() {
        val field = editText()
        val reports = ArrayList<List<Any>>()
        // The six callback values are kept in order: start, end, then the start x,y and the end
        // x,y. Indexes 2 and 4 are therefore the two x coordinates.
        val tracker = SelectionTracker(field) { s, e, x, y, ex, ey -> reports.add(listOf(s, e, x, y, ex, ey)) }
        field.setSelection(2, 5)
        assertTrue(tracker.preDrawListener.onPreDraw())
        // The second pre-draw sees the same selection and height, so it adds no report. Both calls
        // return true, so drawing is never held here.
        assertTrue(tracker.preDrawListener.onPreDraw())
        assertEquals(1, reports.size)
        assertEquals(2, reports[0][0])
        assertEquals(5, reports[0][1])
        // For selection 2..5 of "hello world", the end x must lie to the right of the start x.
        assertTrue((reports[0][4] as Double) > (reports[0][2] as Double))
        // Selected backwards: start and end are reported as set, the box still runs left to right.
        field.setSelection(7, 1)
        tracker.preDrawListener.onPreDraw()
        assertEquals(2, reports.size)
        assertEquals(7, reports[1][0])
        assertTrue((reports[1][4] as Double) > (reports[1][2] as Double))
    }

    @Test
    fun holdsDrawingWhileFlagIsSetAndCallsSizeCallbacksOnce() {
        val field = editText()
        // While the flag is set, onPreDraw returns false, which cancels that draw. The finally
        // block resets the shared static flag so later tests are not held.
        val hold = PreDrawListener(field, 2)
        DebugFlags.drawingHeld = true
        try {
            assertFalse(hold.onPreDraw())
        } finally {
            DebugFlags.drawingHeld = false
        }
        assertTrue(hold.onPreDraw())

        val sizes = ArrayList<String>()
        val determiner = SizeDeterminer(field)
        determiner.callbacks.add(SizeDeterminer.SizeReadyCallback { w, h -> sizes.add("$w x $h") })
        determiner.callbacks.add(SizeDeterminer.SizeReadyCallback { w, h -> sizes.add("second $w") })
        // Two pre-draw passes still give only two entries. Each callback runs on the first pass,
        // and the second pass adds nothing.
        val listener = PreDrawListener(determiner)
        listener.onPreDraw()
        listener.onPreDraw()
        assertEquals(2, sizes.size)
        assertEquals("${determiner.targetWidth()} x ${determiner.targetHeight()}", sizes[0])
    }

    @Test
    fun deviceEventWithoutContextIsDroppedAndPixelsTurnToDp() {
        // With a null context the event is dropped, so the test only needs the call to return
        // without throwing.
        EventEmitterUtils.emitDeviceEvent(null, "KeyboardController::keyboardDidShow", com.facebook.react.bridge.JavaOnlyMap())
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // The expected value divides by the system display density; at density 2.0, 300 px gives
        // 150 dp. The 1e-6 tolerance absorbs float rounding.
        assertEquals(300.0 / density, ViewGeometryUtils.pxToDp(300f), 1e-6)
    }
}
