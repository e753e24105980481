/*
 * Builds three DeferredComposable instances and composes them together in a Robolectric activity:
 * a titled section with a body and a continue action, a painted logo with a content description,
 * and a kind-2 instance that hosts navigation effects on a command channel. The navigation
 * controller gets a ScreenNavigator and a two-route graph, so the effects instance has a working
 * controller to attach to. Settling after setContent lets composition and layout finish before
 * semantics nodes are read. Clicking the action label runs the counter passed in the action pair.
 * Clearing the content at the end disposes the composition inside the test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accounts.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import app.compose.lambdas.runComposable
import app.navigation.KeyboardDismisser
import app.navigation.NavigateTo
import app.navigation.NavigationCommand
import app.navigation.ScreenNavigator
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DeferredComposableTest {
    @Test
    fun eachKindRestartsItsComposable() {
        // setup() drives the activity through create, start and resume, so setContent can attach a
        // composition to it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        // The graph's destinations are built from this navigator, so it must be registered before
        // createGraph runs, or getNavigator throws.
        controller.navigatorProvider.addNavigator(ScreenNavigator())
        controller.graph = controller.createGraph(startDestination = "a") {
            for (route in listOf("a", "b")) {
                destination(NavDestinationBuilder(provider.getNavigator(ScreenNavigator::class.java), route))
            }
        }
        // UNLIMITED capacity means a send never waits for a receiver; this test sends no commands.
        val channel = Channel<NavigationCommand>(Channel.UNLIMITED)
        val navigated = ArrayList<String>()
        var continued = 0
        // The body is given key 1 and tracking on, and its block takes a Composer and renders one
        // Text through runComposable.
        val body = ComposableLambdaImpl(1, true, { c: Composer, _: Int -> c.runComposable { Text("Accounts") } })
        // The action pair's lambda increments continued, which the click below checks.
        val section = DeferredComposable(body, "Pick an account", "From your bank", Pair("Continue", { continued++ }), null, 0, 16, 0)
        val logo = DeferredComposable(ColorPainter(Color.Red), Modifier, BankState(), RectangleShape, "Bank logo", 0, 0)
        val dismisser = KeyboardDismisser({}, mutableStateOf(false))
        // The NavigateTo handler appends each received route to navigated.
        val effects = DeferredComposable(channel, controller, dismisser, { it: NavigateTo -> navigated += it.route }, { _: Any? -> }, 0, 0, 2)
        activity.setContent {
            // Each is invoked with the current composer and changed flags 0, and this order fixes
            // the order of their nodes in the semantics tree.
            section.invoke(currentComposer, 0)
            logo.invoke(currentComposer, 0)
            effects.invoke(currentComposer, 0)
        }
        Screens.settle()
        // take(4) limits the check to the section's nodes: title, subtitle, body text, then the
        // action label.
        assertEquals(listOf("Pick an account", "From your bank", "Accounts", "Continue"), Screens.texts(activity).take(4))
        Screens.click(activity, "Continue")
        assertEquals(1, continued)
        // The logo shows no text, so it is found among the nodes by its content description.
        assertTrue(Screens.nodes(activity, false).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Bank logo") })
        // Kind 2 composed HandleNavigation on the channel without error; NavigationEffectsTest runs its commands.
        activity.setContent {}
        Screens.settle()
    }
}
