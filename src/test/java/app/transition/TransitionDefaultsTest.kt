/*
 * Checks the shared content transform: a 300 ms tween fade in, the same fade out, and a clipping
 * size transform whose spec for a 1×1 to 2×2 change is also a 300 ms tween.
 */
package app.transition

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransitionDefaultsTest {
    @Test
    fun fadesAndSizeTransform() {
        val transform = TransitionDefaults.contentTransform
        assertEquals(fadeIn(tween(300)), transform.targetContentEnter)
        assertEquals(fadeOut(tween(300)), transform.initialContentExit)
        val size = transform.sizeTransform!!
        assertTrue(size.clip)
        assertEquals(300, (size.createAnimationSpec(IntSize(1, 1), IntSize(2, 2)) as TweenSpec<IntSize>).durationMillis)
    }
}
