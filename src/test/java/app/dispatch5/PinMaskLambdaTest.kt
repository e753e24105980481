/*
 * Renders two OtpField.PinMask rows, one enabled with an icon and one disabled without. Checks
 * their texts, the icon description and the disabled state of their buttons, and that only the
 * enabled row's click runs.
 */
package app.dispatch5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class PinMaskLambdaTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun clear() {
        // Emptying the content after each test disposes the rows before the next composition.
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun rowsShowMaskedTextTheirIconLabelAndOnlyTheEnabledButtonClicks() {
        val clicks = mutableListOf<String>()
        activity.setContent {
            Column {
                // Each row's text is the label, a space, four bullets, a space and the last
                // digits, so Chase with 6789 reads Chase •••• 6789.
                OtpField.PinMask("Chase", true, "6789", IconInfo("Default", "Default account"), { clicks += "chase" }, currentComposer, 0)
                OtpField.PinMask("Wells", false, "1234", null, { clicks += "wells" }, currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.single()?.text }
        // The IconInfo's first value shows as text right after its row; the null icon of the
        // second row adds nothing.
        assertEquals(listOf("Chase \u2022\u2022\u2022\u2022 6789", "Default", "Wells \u2022\u2022\u2022\u2022 1234"), texts)
        assertEquals("Default account", Screens.nodes(activity, false).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() })
        val buttons = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Buttons come in row order: the first is not marked disabled, the second is.
        assertEquals(listOf(false, true), buttons.map { it.config.contains(SemanticsProperties.Disabled) })
        // As a user would: only a button not marked disabled is tapped.
        buttons.filterNot { it.config.contains(SemanticsProperties.Disabled) }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        Screens.settle()
        assertEquals(listOf("chase"), clicks)
    }
}
