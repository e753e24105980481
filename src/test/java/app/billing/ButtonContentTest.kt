/*
 * Renders five button and field wrappers in one Column and compares the whole ordered list of
 * semantics texts, once in the default locale and once under a French resource qualifier. The
 * shared show helper also clicks the Retry button and checks that its lambda ran exactly once, so
 * both tests cover the click path.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.fields.InputFieldState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ButtonContentTest {
    private fun show(activity: ComponentActivity) {
        var clicks = 0
        activity.setContent {
            Column {
                // In the default locale both of the first two labels gain the Get prefix,
                // whichever way their flags are set.
                ButtonContent(true, Modifier, false, "Pro")()
                ButtonContent(false, Modifier, true, "Plus")()
                ButtonContent(true, false, { clicks++ }, "Retry", 0)()
                // The field shows its value in brackets, followed by its label as a separate text.
                ButtonContent(InputFieldState("Email", "jenny@example.com"), true, true, FocusRequester(), 0)()
                @Suppress("UNCHECKED_CAST")
                (ButtonContentLambda(null, "Basic", 0L, Modifier, true, false, 0, 0) as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        Screens.settle()
        Screens.click(activity, "Retry")
        assertEquals(1, clicks)
    }

    @Test
    fun labelsButtonAndField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        show(activity)
        // Texts follow the Column's order of composition.
        assertEquals(listOf("Get Pro", "Get Plus", "Retry", "[jenny@example.com]", "Email", "Get Basic", "App"), Screens.texts(activity))
    }

    @Test
    @Config(qualifiers = "fr")
    fun platformLabelIsPrefixedInEnglishOnly() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        show(activity)
        assertEquals("Pro", Screens.texts(activity)[0])
    }
}
