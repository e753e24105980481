/*
 * Helpers for a view's bounds in window coordinates, pixel-to-dp conversion and a night-mode
 * check.
 */
package ui.view.support

import android.app.UiModeManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View

object ViewGeometryUtils {

    val locationBuffer = IntArray(2)

    fun getViewRectInWindow(view: View, out: Rect) {
        // A detached view leaves out untouched. For example, a 100x40 view at window position (20,
        // 300) yields (20, 300, 120, 340).
        if (!view.isAttachedToWindow) return

        out.set(0, 0, view.width, view.height)

        view.getLocationInWindow(locationBuffer)

        out.offset(locationBuffer[0], locationBuffer[1])
    }

    fun pxToDp(px: Float): Double {
        // Uses the system density, not the view's. At density 2.0, 300 px gives 150.0.
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).toDouble()
    }

    fun isNightMode(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 29) {
            return false
        }

        val uiModeManager = context.getSystemService("uimode") as? UiModeManager

        return uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
    }
}
