/*
 * Composes two SwitchComposableLambda instances directly in a Robolectric activity by invoking
 * each with the current composer, then compares the on-screen texts in composition order.
 * Visibility errors are suppressed so the test can use ComposableLambdaImpl and
 * rememberComposableLambda from the runtime's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.pincode.FieldError
import app.text.LocalizedText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class SwitchComposableLambdaTest {
    @Test
    fun pinCardAndLabeledFieldKindsReRunTheirComposables() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val number: @Composable () -> Unit = { Text("4242") }
            // Key 7 and tracking on are passed through, and the result is cast to
            // ComposableLambdaImpl so it can serve as the card content, which shows "4242".
            val card = rememberComposableLambda(7, true, number) as ComposableLambdaImpl
            SwitchComposableLambda(
                LocalizedText(android.R.string.copy), FieldError(LocalizedText(android.R.string.cancel)), Modifier, false, card, 0, 0,
            ).invoke(currentComposer, 0)
            // Kind 7 with keyboard type 1 (text) and no placeholder.
            SwitchComposableLambda(true, "Name", null, 1, "Ada", { _: Any? -> Unit }, 0).invoke(currentComposer, 0)
        }
        Screens.settle()
        // The first call yields its label, then the card text, then the error text. The second
        // yields the bracketed value before its label. "App" is removed so only these composables'
        // own texts are compared.
        assertEquals(listOf("Copy", "4242", "Cancel", "[Ada]", "Name"), Screens.texts(activity) - "App")
        activity.setContent {}
        Screens.settle()
    }
}
