/*
 * Exercises ActionDispatcher through its kind numbers in one test: kind 0 on a composition, kind 1
 * on a navigation back stack, kind 7 on an enum serializer, kind 9 on a JSON descriptor and kind
 * 16 on list items. The composition and navigation kinds need a real activity with a NavHost, so
 * the activity is composed and settled first and the captured composer is reused for both trace
 * lookups. The file-level suppressions let the test reach internal runtime members such as
 * ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.tooling

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.dispatch8.ListItemWrapper
import items.PlaceholderItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/**
 * Two properties with alternative JSON names: name answers to two of them and account to one,
 * giving the three map entries expected from kind 9.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
private class Payee(@JsonNames("payee_name", "holder") val name: String, @JsonNames("iban") val account: String)

/**
 * Both properties claim the alternative name id, which kind 9 rejects with a
 * SerializationException.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
private class Clash(@JsonNames("id") val first: String, @JsonNames("id") val second: String)

/**
 * Two constants whose names, in declaration order, the kind-7 descriptor must list.
 */
private enum class Tone { Light, Dark }

/** ActionDispatcher's public call: a remembered value's composition trace, a dialog dismissed, an enum's descriptor, JSON alternative names gathered, a list item's callback. */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    @Test
    fun tracesARememberedValueDismissesADialogDescribesAnEnumGathersJsonNamesAndSkipsPlaceholderCallbacks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        // A distinct object remembered in the composition; the fresh Any() used later was never
        // remembered and yields an empty trace.
        val kept = Any()
        // lateinit because the composer is only available once setContent runs the content.
        lateinit var composer: Composer
        activity.setContent {
            composer = currentComposer
            remember { kept }
            // NavHost needs both navigators registered above: composable destinations use
            // ComposeNavigator and dialog destinations use DialogNavigator.
            NavHost(controller, "home") {
                composable("home") { Text("Home") }
                dialog("confirm") { Text("Confirm?") }
            }
        }
        // Settling runs the first composition, so the composer is captured and home is the current
        // destination before the lookups.
        Screens.settle()
        val errors = CompositionErrorContextImpl(composer as ComposerImpl)
        assertTrue((ActionDispatcher(errors, kept, 0).invoke() as ComposeStackTrace).frames.isNotEmpty())
        assertTrue((ActionDispatcher(errors, Any(), 0).invoke() as ComposeStackTrace).frames.isEmpty())
        controller.navigate("confirm")
        Screens.settle()
        val dialogs = controller.navigatorProvider.getNavigator(DialogNavigator::class.java)
        // Kind 1 is given the DialogNavigator and the current entry, which is the dialog, and the
        // test expects it popped back to home.
        ActionDispatcher(dialogs, controller.currentBackStackEntry, 1).invoke()
        Screens.settle()
        assertEquals("home", controller.currentDestination?.route)

        // Tone.values() yields the constants in declaration order, the order in which the element
        // names are checked.
        val tones = ActionDispatcher(EnumSerializer("test.Tone", Tone.values()), "test.Tone", 7).invoke() as SerialDescriptor
        assertEquals(listOf("Light", "Dark"), List(tones.elementsCount) { tones.getElementName(it) })

        // Each alternative name maps to the index of the property declaring it: both of name's
        // names to 0 and iban to 1.
        val names = ActionDispatcher(Payee.serializer().descriptor, Json, 9).invoke()
        assertEquals(mapOf("payee_name" to 0, "holder" to 0, "iban" to 1), names)
        // Two properties sharing one alternative name cannot both be mapped, so gathering throws.
        assertThrows(SerializationException::class.java) { ActionDispatcher(Clash.serializer().descriptor, Json, 9).invoke() }

        var clicks = 0
        // Kind 16 skips the callback for a PlaceholderItem and runs it for a ListItemWrapper, so
        // clicks ends at 1.
        ActionDispatcher(PlaceholderItem(), { clicks++ }, 16).invoke()
        ActionDispatcher(ListItemWrapper("row"), { clicks++ }, 16).invoke()
        assertEquals(1, clicks)
    }
}
