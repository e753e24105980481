/*
 * Tests the link screens. LinkActivity opens on its start route, and clicking Close finishes it.
 * NavigationScreen handles a back press in two steps. The first press clears the content held in
 * contentState, and only a later press, with no content left, reaches its back lambda.
 */
package app.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import action.ComposableContent3
import app.compose.lambdas.PaymentDetailsKeys
import com.stripe.android.link.LinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sheet.rememberAddressFormState
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LinkScreenTest {
    @Test
    fun linkActivityShowsTheStartRouteAndCloseFinishes() {
        // Starting the real activity composes its screen, and settling lets composition finish
        // before the texts are read.
        val activity = Robolectric.buildActivity(LinkActivity::class.java).setup().get()
        Screens.settle()
        assertEquals(listOf("payment_details", "Close"), Screens.texts(activity).take(2))
        Screens.click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backDropsTheContentFirstThenGoesToOnBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val form = object : ComposableContent3 {
            @Composable
            override fun ColumnScope.invoke() = Text("Card form")
        }
        // The content is held in MutableState so the screen can clear it on back and the test can
        // read the result afterwards.
        val contentState: MutableState<ComposableContent3?> = mutableStateOf(form)
        var backs = 0
        activity.setContent {
            // Only the fourth lambda counts back navigations, and the others do nothing.
            // PaymentDetailsKeys supplies the route name that appears as the screen's text.
            NavigationScreen(
                Modifier, NavHostController(activity), ModalConfig(false, false, null, true), rememberAddressFormState(),
                {}, { _: Any?, _: Any? -> }, {}, { backs++ }, {}, {}, {}, {}, PaymentDetailsKeys("payment_details"), contentState,
            ).invoke(currentComposer, 0)
        }
        Screens.settle()
        assertEquals(listOf("Card form", "payment_details", "Close"), Screens.texts(activity).take(3))
        // With content present, the first back press sets contentState to null and does not reach
        // the back lambda.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(null, contentState.value)
        assertEquals(0, backs)
        // No content is left now, so this back press goes on to the back lambda.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(1, backs)
        // Swapping in empty content and settling disposes the screen's composition within the
        // test.
        activity.setContent {}
        Screens.settle()
    }
}
