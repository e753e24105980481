/*
 * Checks that Locals.appLocal hands on a value provided above it. It also checks that
 * LocalValueFactory(5), called outside any composition, throws IllegalStateException with the
 * message "No app value provided".
 */
package app.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LocalsTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun appLocalHandsOnWhatIsProvidedAndHasNoDefault() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            @Suppress("UNCHECKED_CAST")
            val local = Locals.appLocal as androidx.compose.runtime.ProvidableCompositionLocal<Any?>
            CompositionLocalProvider(local provides "app value") { Text(local.current.toString()) }
        }
        Screens.settle()
        // Subtracting "App" removes one entry, leaving only the provided value.
        assertEquals(listOf("app value"), Screens.texts(activity) - "App")
        activity.setContent {}
        try {
            // Called directly, with no composition and so no provider around it.
            payments.LocalValueFactory(5).invoke()
            throw AssertionError("no failure")
        } catch (e: IllegalStateException) {
            assertEquals("No app value provided", e.message)
        }
    }
}
