/*
 * Applies window insets to a view as padding, with the integer mode fixed at construction choosing
 * the behaviour. Modes 0 to 3 compute padding inline from the mask-selected insets. Modes 4 to 7,
 * and any other value, hand the view and insets to helper functions and return whatever those
 * return.
 */
package app.webview

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import yads.i2_2
import yads.kd2
import yads.mc

public class InsetsListener(
    val mode: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Modes 0 and 1 return the insets unchanged, so child views still receive them. Modes 2
        // and 3 return CONSUMED, which stops the insets from being dispatched further.
        return when (mode) {
            HORIZONTAL -> {
                // Raw WindowInsetsCompat.Type mask
                val insets: Insets = compat.getInsets(
                    647
                )
                // Absolute padding replaces all four sides with the inset values and overwrites
                // any padding set in the layout.
                view.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom
                )
                compat
            }

            HORIZONTAL_ROTATION -> {
                val insets: Insets = compat.getInsets(
                    519
                )
                // Relative padding puts the left inset on the start side and the right inset on
                // the end side, and forces the bottom to 0. For example, insets (0, 48, 0, 96)
                // give padding (0, 48, 0, 0).
                view.setPaddingRelative(
                    insets.left,
                    insets.top,
                    insets.right,
                    0
                )
                compat
            }

            HORIZONTAL_NAVIGATION_BAR -> {
                val insets: Insets = compat.getInsets(
                    519
                )
                // Only start padding changes, and it takes the bottom inset. Top, end and bottom
                // keep the view's current values.
                view.setPaddingRelative(
                    insets.bottom,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
                WindowInsetsCompat.CONSUMED
            }

            // Behaves the same as mode 2.
            3 -> {
                val insets: Insets = compat.getInsets(
                    519
                )
                view.setPaddingRelative(
                    insets.bottom,
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
                WindowInsetsCompat.CONSUMED
            }

            // From here on the work is fully delegated, and the returned insets come from the
            // helper.
            4 -> {
                i2_2.a(
                    view,
                    compat
                )
            }

            5 -> {
                kd2.a(
                    view,
                    compat
                )
            }

            6 -> {
                kd2.c(
                    view,
                    compat
                )
            }

            7 -> {
                kd2.b(
                    view,
                    compat
                )
            }

            else -> {
                mc.a(
                    view,
                    compat
                )
            }
        }
    }

    /**
     * Named constants cover only modes 0 to 2. The other modes are matched by literal values.
     */
    companion object {
        private const val HORIZONTAL: Int = 0
        private const val HORIZONTAL_ROTATION: Int = 1
        private const val HORIZONTAL_NAVIGATION_BAR: Int = 2
    }
}
