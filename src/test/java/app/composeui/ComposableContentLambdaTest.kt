/*
 * Composes item content for two payment method items, one with last digits and one without, plus
 * an inline content lambda, all under a theme colors local. It then changes both the local and a
 * counter state and checks that the card text's color and the counter text follow. The color
 * helper reads the color from the text's layout result, so it checks the color actually used to
 * lay out the text, not one declared elsewhere.
 */
package app.composeui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.compose.lambdas.runComposable
import app.payment.PaymentContent
import items.PaymentMethodItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import start.Screens
import style.LocalSpacing
import style.ThemeColors

/** ComposableContentLambda's item text, themed surface and payment content, and ComposableRecomposeAction, in a composition. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposableContentLambdaTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun color(text: String): Color {
        // The node is the first one whose text list holds the exact string.
        val node = Screens.nodes(activity, false).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        val results = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult appends to the list it is given, so index 0 is the layout of this
        // node's text.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results[0].layoutInput.style.color
    }

    @Test
    fun itemsDrawTheirTextsAndRecomposeThroughTheirRestartLambdas() {
        val card = PaymentMethodItem("Visa", "4242")
        val cash = PaymentMethodItem("Cash", null)
        // The colors are held as the long values of Compose colors. The second value is the one
        // the card text must use: Blue at first, then Red after the change.
        val colors = mutableStateOf(ThemeColors(Color.White.value.toLong(), Color.Blue.value.toLong()))
        val count = mutableStateOf(1)
        // The body reads count.value, so a later write to count invalidates only this inline
        // content.
        val inline = InlineContentLambda { c, _ -> c.runComposable { Text("Count ${count.value}") } }
        activity.setContent {
            CompositionLocalProvider(LocalSpacing.colors provides colors.value) {
                Column {
                    itemContent(card, currentComposer, 0)
                    PaymentContent.show(cash, currentComposer, 0)
                    (ComposableContentLambda(cash, 1) as (Composer, Int) -> Any?)(currentComposer, 0)
                    content(inline, currentComposer, 0)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // An item with a number shows the label, a dot separator and the digits. A null number
        // leaves only the label.
        assertEquals(listOf("Visa ···· 4242", "Cash", "Cash", "Count 1"), Screens.texts(activity).filter { it != "App" })
        assertEquals(Color.Blue, color("Visa ···· 4242"))

        // The surface's text reads LocalSpacing.colors; the inline content reads count: each
        // re-runs through its restart lambda (kind 0, ComposableRecomposeAction).
        colors.value = ThemeColors(Color.White.value.toLong(), Color.Red.value.toLong())
        count.value = 2
        // Idling the main looper lets the recomposition from both writes finish before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(Color.Red, color("Visa ···· 4242"))
        assertEquals(listOf("Visa ···· 4242", "Cash", "Cash", "Count 2"), Screens.texts(activity).filter { it != "App" })
    }
}
