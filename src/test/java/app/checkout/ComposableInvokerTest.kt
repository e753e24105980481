/*
 * Composes ComposableInvoker for one PaymentMethodItem under several kinds and checks the texts
 * each kind draws. It then checks that a null flags argument fails. Each case replaces the
 * activity's content and settles before reading texts, and the content is cleared at the end so
 * nothing stays composed.
 */
package app.checkout

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.text.PaymentMethodItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposableInvokerTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun rerunsTheComposableOfItsKindForTheStoredItem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // resolve ignores the Context, so every kind that shows the item draws this exact string.
        val item = object : PaymentMethodItem {
            override fun resolve(context: Context) = "Visa •••• 4242"
        }
        // Kind 0: the result message (check mark, "Done", the item's text).
        activity.setContent {
            Column(Modifier.fillMaxSize()) { ComposableInvoker(item, 0, 0).invoke(currentComposer, 0) }
        }
        Screens.settle()
        // Subtracting "App" removes only its first occurrence from the list and keeps the order of
        // the rest.
        assertEquals(listOf("Done", "Visa •••• 4242"), Screens.texts(activity) - "App")
        // Kind 1 the field label, kind 2 (and any other) the PIN prompt.
        activity.setContent {
            Column {
                ComposableInvoker(item, 0, 1).invoke(currentComposer, 0)
                ComposableInvoker(item, 0, 7).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        // Kind 1 and kind 7 each draw the item's text once, hence two equal entries in composition
        // order.
        assertEquals(listOf("Visa •••• 4242", "Visa •••• 4242"), Screens.texts(activity) - "App")
        // The flags must be an Integer: null fails before anything is composed.
        try {
            // Invoked outside any composition with a null composer as well as null flags.
            ComposableInvoker(item, 0, 1).invoke(null, null)
            throw AssertionError("no failure")
        } catch (e: NullPointerException) {
        }
        // Clears the content so the composition is disposed before the @After settle.
        activity.setContent {}
    }
}
