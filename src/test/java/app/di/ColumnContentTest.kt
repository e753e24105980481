/*
 * Renders ColumnContent three times in one Column and checks the texts that appear. The first uses
 * a holder with a message and a tap callback, the second uses the same holder with kind 7, and the
 * third uses a holder with no message. The declined message must show exactly once, the "Saved
 * card" content must show, the word "null" must never be drawn, and clicking the message must run
 * the callback exactly once.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ColumnContentTest {
    @Test
    fun kindZeroShowsTheStatesMessageKindOneItsContentAndNoMessageShowsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        val content: @Composable () -> Unit = { Text("Saved card") }
        @Suppress("UNCHECKED_CAST")
        val holder = PaymentStateHolder("Your card was declined.", { taps++ }, TextStyle.Default, content as Function2<Any?, Any?, Any?>)
        val empty = PaymentStateHolder(null, null, null, content as Function2<Any?, Any?, Any?>)
        activity.setContent {
            Column {
                Invoke(ColumnContent(holder))
                Invoke(ColumnContent(holder, 7))
                Invoke(ColumnContent(empty))
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your card was declined.", "Saved card")))
        // Rendering the same holder twice still gives only one copy of the message, so only one of
        // the two kinds draws it.
        assertEquals(1, texts.count { it == "Your card was declined." })
        assertFalse(texts.contains("null"))
        Screens.click(activity, "Your card was declined.")
        assertEquals(1, taps)
        // Replacing the content with an empty block disposes the compositions before the test
        // ends.
        activity.setContent {}
        Screens.settle()
    }

    @Composable
    private fun Invoke(body: ColumnContent) {
        // invoke is called directly with the current composer and 0 as its flags argument.
        body.invoke(currentComposer, 0)
    }
}
