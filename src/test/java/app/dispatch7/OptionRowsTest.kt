/*
 * Composes three option rows and checks their texts, their accessibility description and which
 * clicks reach their callbacks. Two rows come from FieldInvoker and one from PaddedFieldInvoker
 * with a radio style. All three callbacks append to one list, so the final assertion shows that
 * the first row and the radio fire, while the second row, whose selection is off, does not. The
 * Compose lambdas are cast to ComposableLambdaImpl because that is the type the invokers take.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.repository2.OptionContentPlain
import app.repository2.OptionContentRadio
import app.repository2.OptionItem
import app.repository2.RadioColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class OptionRowsTest {
    @Test
    fun optionRowsRestartAndOnlyEnabledSelectionClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val icon: @Composable RowScope.() -> Unit = { Text("icon") }
        val iconLambda = icon as ComposableLambdaImpl
        val card = OptionItem(OptionContentPlain(4.dp))
        val radio = OptionItem(OptionContentRadio(8.dp, 4.dp, RadioColors(0xFF0000FF, 0xFF888888), RadioColors(0xFFFFFFFF, 0xFF444444)))
        val body: @Composable () -> Unit = { Text("Bank account") }
        val bodyLambda = body as ComposableLambdaImpl
        activity.setContent {
            // In the first row the third and fourth flags are true, where the second row has them
            // false. Its title, subtitle and description are all given.
            FieldInvoker(true, false, true, true, iconLambda, "Card", "Visa 4242", "card option", { clicks += "card" }, null,
                Modifier, card, null, 0, 0, 0)(currentComposer, 0)
            // Shown enabled, but its selection is switched off: clicks do nothing.
            FieldInvoker(true, false, false, false, iconLambda, "Klarna", null, null, { clicks += "klarna" }, null,
                Modifier, card, null, 0, 0, 0)(currentComposer, 0)
            PaddedFieldInvoker(radio, true, true, PaddingValues(4.dp) as PaddingValuesImpl, Modifier, null, { clicks += "radio" }, bodyLambda, 0)(currentComposer, 0)
        }
        Screens.settle()
        // The first row adds a chevron after its subtitle. The second row has no subtitle and no
        // chevron. The radio row contributes only its body text.
        assertEquals(listOf("icon", "Card", "Visa 4242", "›", "icon", "Klarna", "Bank account", "App"), Screens.texts(activity))
        // Only the first row was given a description, so that row's node carries it.
        assertTrue(Screens.nodes(activity, true).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("card option") })
        // Clicking the first row's title reaches its selectable node and records "card".
        Screens.click(activity, "Card")
        // Klarna looks enabled but takes no touches: its selectable node is disabled.
        val klarna = Screens.nodes(activity, true).single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Klarna" } == true }
        assertTrue(klarna.config.contains(SemanticsProperties.Disabled))
        // The radio kind takes clicks on its radio button only.
        Screens.nodes(activity, true).single { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Nothing was recorded for the second row, which leaves only the first row and the radio.
        assertEquals(listOf("card", "radio"), clicks)
    }
}
