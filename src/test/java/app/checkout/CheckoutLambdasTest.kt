/*
 * Renders restart lambdas inside a Compose column and checks the text and clicks they produce.
 * Each lambda stores its arguments and a kind, and on invoke with a composer and flags it re-runs
 * the matching composable. The shared Screens helper settles recomposition and reads and clicks
 * text in the activity. The test also checks that flags other than an Integer fail with a
 * ClassCastException.
 */
package app.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class CheckoutLambdasTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun restartLambdasRerunTheirComposables() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent {
            Column {
                // Kind 1 (the three-argument form) re-runs ActionScreen, kind 0 ScreenContent.
                ModifiedContentLambda({ closed++; Unit }, Modifier, 0).invoke(currentComposer, 0)
                // The four-argument form takes the modifier first and the callback second, with
                // kind 0.
                ModifiedContentLambda(Modifier.height(10.dp), { closed += 10; Unit }, 0, 0).invoke(currentComposer, 0)
                // 65 000 ms is 65 seconds, shown as 1:05 after the label.
                ComposeStringLambda("Expires in", 65_000L, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // The "App" text is removed before comparing, leaving only what the lambdas drew.
        assertEquals(listOf("Close", "Expires in 1:05"), Screens.texts(activity) - "App")
        Screens.click(activity, "Close")
        // Only the first lambda's close callback ran; the one adding 10 was not clicked.
        assertEquals(1, closed)
        // A restart lambda handed something other than an Integer for its flags fails at the cast.
        try {
            ComposeStringLambda("x", 0L, 0).invoke(null, "0")
            throw AssertionError("no failure")
        } catch (e: ClassCastException) {
        }
        // Clears the content so nothing from this test keeps recomposing.
        activity.setContent {}
    }
}
