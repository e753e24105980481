/*
 * Launches DelayedVisibilityEffect as a coroutine body, joins it, and checks both the visibility
 * it sets and that at least the expected time has passed. It also checks FlagValueSupplier's kind
 * 0.
 */
package payments.ui.lambdas

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DelayedVisibilityEffectTest {
    @After
    fun settle() = Screens.settle()

    @Suppress("UNCHECKED_CAST")
    private fun run(effect: DelayedVisibilityEffect): Long = runBlocking {
        val start = System.nanoTime()
        launch(block = effect as suspend CoroutineScope.() -> Unit).join()
        (System.nanoTime() - start) / 1_000_000
    }

    @Test
    fun hidesAfterOneSecondAndShowsAfter400Millis() {
        val visible = mutableStateOf(true)
        // Kind 0 hides after at least 1000 ms, and kind 1 shows again after at least 400 ms.
        assertTrue(run(DelayedVisibilityEffect(visible, null, 0)) >= 1000)
        assertFalse(visible.value)
        assertTrue(run(DelayedVisibilityEffect(visible, null, 1)) >= 400)
        assertTrue(visible.value)
    }

    @Test
    fun flagSupplierZeroGivesTheInvertedFloatState() {
        // Kind 0 inverts the flag into a float state: true gives 0 and false gives 1.
        assertEquals(0f, (FlagValueSupplier(true, 0).invoke() as MutableFloatState).floatValue)
        assertEquals(1f, (FlagValueSupplier(false, 0).invoke() as MutableFloatState).floatValue)
    }
}
