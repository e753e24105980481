/*
 * Tests whether the animation's type mask has the bit with value 8 set.
 */
package ui.view.support

import androidx.core.view.WindowInsetsAnimationCompat

object InsetsUtils {

    fun isImeVisible(animation: WindowInsetsAnimationCompat): Boolean {
        return (animation.typeMask and 8) != 0
    }
}
