/*
 * The suppressions give access to ComposableLambdaImpl and the PaddingValues implementation class.
 * One test draws many constructed lambdas in a single Column, including a card summary from a
 * TerminalWrapper owner that has no billing fields. It asserts which texts must and must not
 * appear and that the single toggleable node is on. It also checks that clicking "Inside" and
 * "Close" each run their own callback exactly once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.repository2.PaymentIntentState
import app.ui.compose.SheetTheme
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** Restart lambdas whose composables were written from them: each, run as its restart scope would, draws its composable. */
@RunWith(RobolectricTestRunner::class)
class RestartTargetsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun restartLambdasDrawTheirComposables() {
        // With expiry 4/2031 and Visa, the summary is expected as "Visa 04/31": a zero-padded
        // month and the year's last two digits.
        val owner = TerminalWrapper(
            TerminalWrapper.BillingConfig(TerminalWrapper.AddressMode.Never, email = false, phone = false, name = false),
            TerminalWrapper.InitialValues(4, 2031, null), PaymentIntentState(4, 2031, Ba.CardBrand.Visa, null), false,
        )
        var taps = 0
        var closes = 0
        activity.setContent {
            Column {
                SizedContent(owner, 4f, 0, 0).invoke(currentComposer, 0)
                // The boolean decides whether the flow's text is drawn: "10 Main St" with true,
                // and nothing for "hidden" with false.
                ParamsContent(MutableStateFlow("10 Main St"), true, 0, 0, 0).invoke(currentComposer, 0)
                ParamsContent(MutableStateFlow("hidden"), false, 0, 0, 0).invoke(currentComposer, 0)
                // This overload supplies the only toggleable node in the tree, and with true it
                // must report On.
                ParamsContent(true, Modifier, 0, 2).invoke(currentComposer, 0)
                // The hand-built body is drawn inside the wrapper; clicking its "Inside" text must
                // reach the wrapper's tap callback.
                val body = ComposableLambdaImpl(1, true, { c: Composer, _: Int -> c.runComposable { Text("Inside") } })
                // The cast gives the wrapper the concrete PaddingValues implementation type it is
                // built with.
                ComposeCallWrapper(true, true, true, { taps++ }, PaddingValues() as androidx.compose.foundation.layout.PaddingValuesImpl, Modifier, body, 0)
                    .invoke(currentComposer, 0)
                // This wrapper draws "Bank" from the state and a "Close" control wired to the
                // closes counter.
                ComposeCallWrapper(true, true, SheetTheme.DEFAULT, mutableStateOf("Bank"), false, { closes++ }, Modifier, 0)
                    .invoke(currentComposer, 0)
                // With a null second argument, only the name, city and country strings are
                // expected.
                DelegatingLambda("Jane", null, "Berlin", "DE", Modifier, 0, 0).invoke(currentComposer, 0)
                // The last argument selects the layout variant; each of the three variants must
                // still show its own text, and the first is given an icon.
                ColumnContentLambda("Pro plan", android.R.drawable.ic_menu_add, 0).invoke(currentComposer, 0)
                ColumnContentLambda("Renews monthly", 0, 1).invoke(currentComposer, 0)
                ColumnContentLambda("Cancel any time", 0, 2).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // containsAll is used because the drawn composables may add texts that are not listed; the
        // message prints the full list on failure.
        assertTrue(texts.toString(), texts.containsAll(listOf("Visa 04/31", "10 Main St", "Inside", "Bank", "Close", "Jane", "Berlin", "DE", "Pro plan", "Renews monthly", "Cancel any time")))
        assertFalse(texts.contains("hidden"))
        val box = Screens.nodes(activity, false).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.On, box.config[SemanticsProperties.ToggleableState])
        Screens.click(activity, "Inside")
        Screens.click(activity, "Close")
        assertEquals(1, taps)
        assertEquals(1, closes)
    }
}
