/*
 * Checks LocalPaymentState's composition local under Robolectric. Inside a
 * CompositionLocalProvider, the value given is read and drawn as text. Reading it with nothing
 * provided fails with the message No payment state provided. The file-level suppression lets the
 * test reach members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payments

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LocalPaymentStateTest {
    @Test
    fun providedStateIsReadAndMissingOneFails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalPaymentState.compositionLocal provides "state A") {
                Text(LocalPaymentState.compositionLocal.current as String)
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("state A"))

        val bare = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // runCatching wraps both setContent and settle, because the failing read may surface only
        // when the composition actually runs.
        val failure = runCatching {
            bare.setContent { Text(LocalPaymentState.compositionLocal.current as String) }
            Screens.settle()
        }.exceptionOrNull()
        assertEquals("No payment state provided", failure?.message)
        // Clearing the first activity's content disposes its composition once the asserts are
        // done.
        activity.setContent {}
        Screens.settle()
    }
}
