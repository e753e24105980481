/*
 * Drives ElementLambda, one class whose behaviour is chosen by an int kind passed along with two
 * captured values. Some kinds are composable bodies, kind 3 fills a form from a checked state, and
 * kind 5 copies a launch asset. The first test composes many kinds inside one Column under
 * Robolectric, then reads the rendered texts and click events through the Screens helpers. The
 * second test records what the form controller pushes into fields, and the third checks the copied
 * bytes and the IOException messages.
 */
package payment.element

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dispatch8.ListItemWrapper
import app.pincode.FieldConfig
import app.pincode.FieldSource
import app.pincode.FieldState
import app.repository2.Appearance
import asset.LaunchAsset
import config.AssetConfig
import entry.FocusModel
import form.FieldKey
import form.FormController
import item.PaymentMethodItem
import kotlinx.coroutines.flow.MutableStateFlow
import loader.AssetStore
import loader.EmbeddedAsset
import loader.EmbeddedManifest
import media.MediaEventBadge
import media.MediaEventTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screen.ScreenState
import start.Screens
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ElementLambdaTest {
    /**
     * The cast is unchecked, so only the kind decides whether an instance really behaves as a
     * no-argument composable.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(first: Any?, second: Any?, kind: Int) = ElementLambda(first, second, kind) as @Composable () -> Unit

    @Test
    fun composableBodiesShowTheirContentAndSendTheirEvents() {
        // This field state trims raw input, so the edit check further down shows that setRawValue
        // was reached.
        val email = object : FieldState {
            override val label = MutableStateFlow("Email")
            override val rawTextFlow = MutableStateFlow("")
            override fun setRawValue(rawValue: String) { rawTextFlow.value = rawValue.trim() }
        }
        val events = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Kind 0 wraps this inner content in the PaymentElement's theme, which is why "Themed" is
        // the first text read.
        val inner: @Composable () -> Unit = { Text("Themed") }
        activity.setContent {
            Column {
                content(PaymentElement(Appearance(0xFF0000)), inner, 0)()
                content(FocusRequester(), email, 1)()
                content(LocalFocusManager.current, { events += "dismissed" }, 2)()
                // With FieldConfig(true) and a last-four value the label shows masked digits plus
                // "(optional)"; the false config with only a name renders just "Bank".
                content(FieldConfig(true), mutableStateOf(PaymentMethodItem("Visa", "4242")), 4)()
                content(FieldConfig(false), mutableStateOf(PaymentMethodItem("Bank")), 4)()
                content({ events += "ok" }, activity, 6)()
                content(PaymentMethodItem("Cash"), { events += "selected" }, 7)()
                content(FocusModel("Name", "Jenny"), FocusRequester(), 12)()
                // The screen state's title is followed by one text per entry, and clicking an
                // entry passes that entry's string to the callback, as the "Card 2" click shows.
                content(ScreenState(null, null, "Saved", listOf("Card 1", "Card 2")), { e: Any? -> events += e }, 13)()
                content(ListItemWrapper("Footer"), { e: Any? -> events += e }, 14)()
                content(MediaEventBadge("New"), Modifier, 15)()
                content(MediaEventTitle("Clip"), Modifier, 24)()
            }
        }
        Screens.settle()
        // The expected texts follow composition order, and the bracketed entries come from kinds 1
        // and 12.
        assertEquals(
            listOf("Themed", "[]", "Email", "Visa •••• 4242 (optional)", "Bank", "OK", "Cash", "[Jenny]", "Name",
                "Saved", "Card 1", "Card 2", "Footer", "New", "Clip", "App"),
            Screens.texts(activity),
        )
        // the labeled field passes edits to its state
        val field = nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
        // The padded text shows that the value reaches setRawValue, which trims it before storing
        // it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" jenny@example.com "))
        Screens.settle()
        assertEquals("jenny@example.com", email.rawTextFlow.value)

        Screens.click(activity, "OK")
        Screens.click(activity, "Cash")
        Screens.click(activity, "Card 2")
        Screens.click(activity, "Footer")
        // Events arrive in click order; "dismissed" is only added later, when back is pressed.
        assertEquals(listOf("ok", "selected", "Card 2", "Footer"), events)

        // back clears the focus the name field took, then dismisses; the activity stays
        val name = { nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Jenny" } }
        // The name field from kind 12 already holds focus right after composition, before any
        // input.
        assertEquals(true, name().config.getOrNull(SemanticsProperties.Focused))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        assertEquals(false, name().config.getOrNull(SemanticsProperties.Focused))
        assertEquals("dismissed", events.last())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun checkedStateFillsTheFormOnlyWhenItChanges() {
        // FieldKey.rawValueKey marks the one entry whose raw value is kept even when labels are
        // applied.
        val line1 = FieldKey("line1")
        val group = RecordingField()
        val street = RecordingField()
        val controller = FormController(
            values = mapOf(FieldKey.rawValueKey to "US", line1 to "1 Main"),
            labels = mapOf(FieldKey.rawValueKey to "United States", line1 to "1 Main Street"),
            group = group,
        )
        val shipping = mapOf(line1 to "2 Side")
        // Kind 3 pairs the controller with the shipping values to apply when the box is checked.
        val sameAsShipping = ElementLambda(controller, shipping, 3)

        // A call that applies values returns Unit and one that changes nothing returns null, so
        // the return value tells whether anything was pushed.
        assertEquals(Unit, sameAsShipping.invoke(listOf(street), true))
        assertEquals(listOf(shipping), street.applied)
        // The controller's group receives the same map as the passed fields.
        assertEquals(listOf(shipping), group.applied)
        // the same checked value again changes nothing
        assertNull(sameAsShipping.invoke(listOf(street), true))
        assertEquals(1, street.applied.size)
        // unchecking puts labels back, keeping the raw value
        assertEquals(Unit, sameAsShipping.invoke(listOf(street), false))
        // When unchecked, each key takes its label except rawValueKey, which keeps "US" instead of
        // "United States".
        assertEquals(mapOf(FieldKey.rawValueKey to "US", line1 to "1 Main Street"), street.applied.last())

        // a hidden form fills only the passed fields; no initial values give an empty map
        val hidden = FormController(emptyMap(), emptyMap(), group, hidden = true)
        // A null shipping map combined with no initial values makes the checked call apply an
        // empty map.
        ElementLambda(hidden, null, 3).invoke(listOf(street), true)
        assertEquals(emptyMap<FieldKey, String>(), street.applied.last())
        assertEquals(2, group.applied.size)
    }

    @Test
    fun launchAssetIsCopiedFromTheEmbeddedAssets() {
        val context = RuntimeEnvironment.getApplication()
        // Entries are matched by name: "bundle" points at a real packaged asset, and "nameless"
        // has a null APK filename.
        val manifest = EmbeddedManifest(listOf(EmbeddedAsset("other", "images/clock_font.png"), EmbeddedAsset("bundle", "geoid_map/README.md"), EmbeddedAsset("nameless", null)))
        // The store gets a manifest loader that ignores both of its arguments and returns the list
        // above.
        val store = AssetStore(context) { _, _ -> manifest }
        val destination = File.createTempFile("launch", ".bundle")
        // The file is pre-filled with longer text, so the byte comparison shows that the copy
        // replaces the whole file rather than writing over its start.
        destination.writeText("an older, longer launch asset than the new one")

        assertEquals(Unit, ElementLambda(store, AssetConfig(), 5).invoke(LaunchAsset("bundle"), destination))
        // The destination must match the packaged asset byte for byte.
        assertEquals(context.assets.open("geoid_map/README.md").use { it.readBytes().toList() }, destination.readBytes().toList())

        val unknown = assertThrows(IOException::class.java) { ElementLambda(store, AssetConfig(), 5).invoke(LaunchAsset("missing"), destination) }
        assertEquals("No embedded asset matches launch asset missing", unknown.message)
        val nameless = assertThrows(IOException::class.java) { ElementLambda(store, AssetConfig(), 5).invoke(LaunchAsset("nameless"), destination) }
        assertEquals("Embedded launch asset nameless has no APK asset filename", nameless.message)
        // the app ships no manifest of its own
        assertThrows(IOException::class.java) { ElementLambda(AssetStore(context), AssetConfig(), 5).invoke(LaunchAsset("bundle"), destination) }
        destination.delete()
    }

    /**
     * Records every map pushed to it, so tests can count and inspect the applications in order.
     */
    private class RecordingField : FieldSource {
        override val identifier = FieldKey("recorded")
        val applied = mutableListOf<Map<FieldKey, String>>()
        override fun applyValues(values: Map<FieldKey, String>) {
            applied += values
        }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> = Screens.nodes(activity, false)
}
