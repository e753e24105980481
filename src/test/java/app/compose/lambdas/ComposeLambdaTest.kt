/*
 * Composes ComposeLambda instances in a ComponentActivity, with each body chosen by the int passed
 * last, and checks what they draw and how they react. The first test calls the item renderers and
 * the dismiss button directly in a Column. The second builds a NavHost with a dialog destination
 * and passes the dialog entries on the back stack to kind 11, which the test expects to fill the
 * visible list. Each visible entry is then rendered through kind 12 under a saveable state holder
 * and that entry's view model store owner. A back press on the dialog must empty the list again.
 */
package app.compose.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import items.ItemCard
import items.ItemModel
import items.ItemRow
import items.ItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import start.Screens

/** ComposeLambda's item renderers and dismiss button, composed as their hosts compose them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeLambdaTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun run(lambda: ComposeLambda, composer: Composer) = (lambda as (Composer, Int) -> Any?)(composer, 0)

    @Test
    fun renderersDrawTheirItemsAndTheDismissButtonRunsItsAction() {
        var dismissed = 0
        val item = ItemModel("Visa", "4242")
        activity.setContent {
            Column {
                run(ComposeLambda(ItemView(), item, 2), currentComposer)
                run(ComposeLambda(ItemRow(), ItemModel("Cash"), 3), currentComposer)
                run(ComposeLambda(ItemCard(), item, 4), currentComposer)
                run(ComposeLambda({ dismissed++ }, "Dismiss", 15), currentComposer)
            }
        }
        ShadowLooper.idleMainLooper()
        // Texts equal to App are filtered out before comparing. The order shows that ItemView and
        // ItemCard each draw both fields of the two-field model, and that ItemRow draws the
        // one-field model as Cash.
        assertEquals(listOf("Visa", "4242", "Cash", "Visa", "4242", "Dismiss"), Screens.texts(activity).filter { it != "App" })
        assertEquals(1, Screens.nodes(activity, false).count { it.config.getOrNull(SemanticsProperties.TestTag) == "simple_dialog_dismiss_button" })
        Screens.click(activity, "Dismiss")
        // Two clicks must give a count of 2, so the dismiss button stays composed and clickable
        // after its first action.
        Screens.click(activity, "Dismiss")
        assertEquals(2, dismissed)
    }

    @Test
    fun dialogOnTheBackStackShowsUnderItsSavedStateAndDismissingItPopsIt() {
        val controller = NavHostController(activity)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        val visible = mutableStateListOf<NavBackStackEntry>()
        activity.setContent {
            NavHost(controller, "home") {
                composable("home") { Text("Home") }
                dialog("confirm") { Text("Confirm?") }
            }
            // Only entries whose destination is a dialog destination are passed on, so the home
            // composable never reaches kind 11.
            val dialogs = controller.currentBackStack.collectAsState().value.filter { it.destination is DialogNavigator.Destination }
            run(ComposeLambda(visible, dialogs, 11), currentComposer)
            val holder = rememberSaveableStateHolder()
            // With the entry as the view model store owner, anything in the body that asks for one
            // is scoped to that back stack entry.
            for (entry in visible) CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                // Each entry gets its own restartable lambda keyed by the hash of its id, so
                // separate entries do not share a group. The body draws the route after a Shown:
                // prefix, which is what the later text check looks for.
                val content = composableLambdaInstance(entry.id.hashCode(), true, { c: Composer, _: Int -> c.runComposable { Text("Shown: " + entry.destination.route) } })
                run(ComposeLambda(holder, content, 12), currentComposer)
            }
        }
        Screens.settle()
        controller.navigate("confirm")
        Screens.settle()
        assertEquals("confirm", visible.single().destination.route)
        assertEquals(listOf("Home", "Shown: confirm"), Screens.texts(activity) - "App")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // After the back press, the assertions expect kind 11 to drop the entry from the visible
        // list and the controller to be back on home.
        ShadowDialog.getLatestDialog().onBackPressed()
        Screens.settle()
        assertTrue(visible.isEmpty())
        assertEquals("home", controller.currentDestination?.route)
    }
}
