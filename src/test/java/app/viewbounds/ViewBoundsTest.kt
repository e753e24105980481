/*
 * Checks that ViewBounds, in modes 0 and 1 alike, reports a view's screen position and size as
 * JSON with keys x, y, width and height, and reports all zeros for a null view.
 */
package app.viewbounds

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ViewBoundsTest {
    @Test
    fun boundsAsJsonAndZerosForNull() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val view = View(activity)
        root.addView(view, FrameLayout.LayoutParams(100, 50).apply { leftMargin = 10; topMargin = 20 })
        activity.setContentView(root)
        Screens.settle()
        // The root's screen position plus the child's margins gives the expected x and y, so the
        // result is in screen coordinates, not relative to the parent.
        val rootAt = IntArray(2).also(root::getLocationOnScreen)
        for (mode in 0..1) {
            val json = ViewBounds(mode).getBounds(view)
            assertEquals(listOf(rootAt[0] + 10, rootAt[1] + 20, 100, 50), listOf("x", "y", "width", "height").map(json::getInt))
            val empty = ViewBounds(mode).getBounds(null)
            assertEquals(listOf(0, 0, 0, 0), listOf("x", "y", "width", "height").map(empty::getInt))
        }
    }
}
