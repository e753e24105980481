/*
 * Tests HandleNavigation, which reads NavigationCommand values from a channel and applies them to
 * a NavHostController in the order they were sent. ScreenNavigator gives the graph destinations
 * that only sit on the back stack, so routes can be read straight from it. While the commands run,
 * the keyboard dismisser, the navigation callback and the back stack listener each record what
 * happened. ExitApp finishes the activity.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** A plain navigator whose destinations only stand on the back stack. */
@Navigator.Name("screen")
class ScreenNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

@RunWith(RobolectricTestRunner::class)
class NavigationEffectsTest {
    @Test
    fun runsQueuedCommandsInOrder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        controller.navigatorProvider.addNavigator(ScreenNavigator())
        controller.graph = controller.createGraph(startDestination = "a") {
            for (route in listOf("a", "b", "c")) {
                destination(NavDestinationBuilder(provider.getNavigator(ScreenNavigator::class.java), route))
            }
        }
        // UNLIMITED capacity lets trySend queue every command before the composition drains them,
        // so none is dropped.
        val channel = Channel<NavigationCommand>(Channel.UNLIMITED)
        val keyboard = mutableStateOf(true)
        var dismissed = 0
        // Dismissing sets the keyboard state to false, which fits with dismissed ending at 1 even
        // though several commands run.
        val dismisser = KeyboardDismisser({ dismissed++; keyboard.value = false }, keyboard)
        val navigated = ArrayList<String>()
        val updates = ArrayList<String?>()
        activity.setContent {
            HandleNavigation(channel, controller, dismisser, { navigated += it.route }) {
                updates += it.currentBackStackEntry?.destination?.route
            }
        }
        Screens.settle()
        // navigateTo on Navigator2 sends through navigationChannel, so these calls join the same
        // queue as trySend.
        val navigator = object : Navigator2 { override fun navigationChannel() = channel }
        navigator.navigateTo("b")
        navigator.navigateTo("b")
        channel.trySend(NavigateTo("c", null, false))
        channel.trySend(GoBack)
        Screens.settle()
        fun stack() = controller.currentBackStack.value.mapNotNull { it.destination.route }
        // The trace runs a, then b, then b again with the stack still a, b, then c, and finally
        // GoBack pops c, which leaves a, b.
        assertEquals(listOf("a", "b"), stack())
        // Navigating to c with Route("a") as the pop target removes a and everything above it,
        // leaving only c.
        navigator.navigateTo("c", Route("a"))
        Screens.settle()
        assertEquals(listOf("c"), stack())
        // The callback runs once for each navigate request, including the repeated b, and GoBack
        // does not trigger it.
        assertEquals(listOf("b", "b", "c", "c"), navigated)
        assertEquals(1, dismissed)
        assertEquals("c", updates.last())
        assertTrue(updates.containsAll(listOf("a", "b")))
        // ExitApp ends the activity rather than changing the back stack.
        channel.trySend(ExitApp)
        Screens.settle()
        assertTrue(activity.isFinishing)
    }
}
