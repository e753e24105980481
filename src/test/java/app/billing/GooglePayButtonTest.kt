/*
 * Checks that the pay button composable hosts a platform view. That view's tag holds the allowed
 * payment methods as JSON, and its content description and inner minimum height follow the
 * arguments. Its alpha and click handling follow an enabled state that the test flips partway
 * through. A second test calls a constructed PrimaryButtonContent lambda directly and checks that
 * the redrawn view keeps the tag and click action it captured.
 */
package app.billing

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class GooglePayButtonTest {
    /**
     * Searches the view tree depth-first and returns the first H4.b_2 it finds, or null if there
     * is none. The button lives in the view hierarchy, so it is found from the decor view rather
     * than through semantics.
     */
    private fun payButton(view: View): H4.b_2? = when (view) {
        is H4.b_2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { payButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun buttonCarriesTheCardMethodAndClicksOnlyWhileEnabled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        // The flag is snapshot state, so setting it later recomposes the button without another
        // setContent call.
        val enabled = mutableStateOf(false)
        activity.setContent {
            // The network filter rejects "AMEX" and the second predicate accepts everything, so
            // only the other three networks should reach the JSON checked below, in that order.
            GooglePayButton(
                true, yb.a_2.Subscribe, f8.l_2(isRequired = true), enabled.value, { clicks++ }, Modifier,
                { it != "AMEX" }, { true }, listOf("card", "link"),
            )
        }
        Screens.settle()
        assertTrue(Screens.nodes(activity, false).any { it.config.getOrNull(SemanticsProperties.TestTag) == "google-pay-button" })
        val button = payButton(activity.window.decorView)!!
        // The tag is a JSON array string, and its first object describes the card method.
        val methods = JSONArray(button.tag as String).getJSONObject(0)
        assertEquals("CARD", methods.getString("type"))
        assertEquals("""["DISCOVER","MASTERCARD","VISA"]""", methods.getJSONObject("parameters").getJSONArray("allowedCardNetworks").toString())
        assertEquals("Subscribe with G Pay", button.contentDescription)
        val density = activity.resources.displayMetrics.density
        // Expects 48 dp converted to pixels and truncated to an int; at a density of 1.0 that is
        // 48. The value is read from the view that findDescendant(button, 2) returns.
        assertEquals((48 * density).toInt(), findDescendant(button, 2)!!.minimumHeight)
        // Disabled: half alpha and no listener.
        assertEquals(0.5f, button.alpha)
        assertFalse(button.performClick())
        assertEquals(0, clicks)
        // Setting the flag and settling recomposes the button, which must then be fully opaque and
        // must accept a click that reaches the counter.
        enabled.value = true
        Screens.settle()
        assertEquals(1.0f, button.alpha)
        assertTrue(button.performClick())
        assertEquals(1, clicks)
    }

    @Test
    fun restartLambdaRedrawsThePayViewWithItsCapturedArguments() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        // Every argument, including the "[]" tag and the click counter, is captured here, and the
        // lambda is only invoked later inside setContent.
        val restart = PrimaryButtonContent({ clicks++ }, "[]", Modifier, ConfigureSuccess.Dark, ConfigureOutcome.Pay, androidx.compose.ui.unit.Dp(41f), 41f, true, 0)
        activity.setContent { restart.invoke(androidx.compose.runtime.currentComposer, 0) }
        Screens.settle()
        val button = payButton(activity.window.decorView)!!
        assertEquals("[]", button.tag)
        assertTrue(button.performClick())
        assertEquals(1, clicks)
    }
}
