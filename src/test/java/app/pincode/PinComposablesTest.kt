/*
 * Checks that showPinCard shows the label, the card content and the error in that order when both
 * are given, and only the content when both are null with locked true. The android.R strings give
 * the fixed texts "Copy" and "Cancel" to look for.
 */
package app.pincode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import app.text.LocalizedText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class PinComposablesTest {
    @Test
    fun pinCardShowsLabelCardContentAndErrorOnlyWhenGiven() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            showPinCard(LocalizedText(android.R.string.copy), FieldError(LocalizedText(android.R.string.cancel))) { Text("4242") }
        }
        Screens.settle()
        assertEquals(listOf("Copy", "4242", "Cancel"), Screens.texts(activity).take(3))

        activity.setContent { showPinCard(null, null, locked = true) { Text("4242") } }
        Screens.settle()
        assertEquals("4242", Screens.texts(activity).first())
        // Neither the label nor the error text may appear anywhere on the screen.
        assertEquals(false, Screens.texts(activity).any { it == "Copy" || it == "Cancel" })
        activity.setContent {}
        Screens.settle()
    }
}
