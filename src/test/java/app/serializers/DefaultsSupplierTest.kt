/*
 * Checks DefaultsSupplier(slot).invoke, which returns a different default object for each integer
 * slot. The slots cover list and map serializers, serializers that round-trip a plain string,
 * fresh ids and Compose states, unspecified button styles, view manager specs, a module list and
 * maps of key-code names. The default helper casts the untyped result to whatever type the caller
 * names, without checking it first.
 */
package app.serializers

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.billing.PrimaryButtonColors
import app.billing.PrimaryButtonShape
import app.billing.PrimaryButtonTypography
import app.common.EmptyResult
import app.modules.GeneratedModulesList
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.uimanager.ViewManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultsSupplierTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> default(slot: Int) = DefaultsSupplier(slot).invoke() as T

    @Test
    fun eachSlotBuildsItsDefault() {
        // list slots read their elements' JSON
        for (slot in listOf(0, 4, 5, 8, 10, 13, 14, 15)) {
            val serializer = default<KSerializer<List<Any>>>(slot)
            // Each element's toString is searched for its id, so the check works whatever the
            // element class is. Encoding the list gives back the same JSON.
            val list = Json.decodeFromString(serializer, """[{"id":"a"},{"id":"b"}]""")
            assertEquals(listOf("a", "b"), list.map { it.toString().substringAfter("id=").trimEnd(')') })
            assertEquals("""[{"id":"a"},{"id":"b"}]""", Json.encodeToString(serializer, list))
        }
        assertEquals(listOf("x", "y"), Json.decodeFromString(default<KSerializer<List<String>>>(16), """["x","y"]"""))
        assertEquals(mapOf("k" to "v", "l" to "w"), Json.decodeFromString(default<KSerializer<Map<String, String>>>(1), """{"k":"v","l":"w"}"""))
        assertEquals(mapOf("on" to true, "off" to false), Json.decodeFromString(default<KSerializer<Map<String, Boolean>>>(3), """{"on":true,"off":false}"""))
        for (slot in listOf(6, 7, 11, 12)) {
            // Each of these slots decodes "unknown" and encodes it back as the same JSON string.
            assertEquals("\"unknown\"", Json.encodeToString(default<KSerializer<Any>>(slot), Json.decodeFromString(default<KSerializer<Any>>(slot), "\"unknown\"")))
        }

        // every call builds a new value
        val first = default<String>(17)
        // A 36-character string that differs on every call, so it is not cached.
        assertEquals(36, first.length)
        assertNotEquals(first, default<String>(17))
        val state = default<MutableState<Boolean>>(18)
        assertEquals(false, state.value)
        // Each call returns a new MutableState, so callers do not share one state.
        assertNotSame(state, default<MutableState<Boolean>>(18))
        assertEquals("", default<MutableState<String>>(19).value)
        assertEquals(EmptyResult, default<Any>(20))

        val colors = default<PrimaryButtonColors>(21)
        // background holds Color.Unspecified's packed value as a raw Long. Two defaults compare
        // equal, and each colour prints as the unspecified colour.
        assertEquals(Color.Unspecified.value.toLong(), colors.background)
        assertEquals(colors, default<PrimaryButtonColors>(21))
        val none = "Color(0.0, 0.0, 0.0, 0.0, None)"
        assertEquals(
            "PrimaryButtonColors(background=$none, onBackground=$none, successBackground=$none, onSuccessBackground=$none, border=$none)",
            colors.toString(),
        )
        assertEquals(PrimaryButtonShape(Dp.Unspecified, Dp.Unspecified, Dp.Unspecified), default<PrimaryButtonShape>(22))
        assertEquals(PrimaryButtonTypography(null, TextUnit.Unspecified), default<PrimaryButtonTypography>(23))

        // the gesture handler's view managers, each built anew by its spec's provider
        val specs = default<Map<String, ModuleSpec>>(26)
        // The map keeps insertion order, root view before button. Each provider call returns a new
        // manager named after its key.
        assertEquals(listOf("RNGestureHandlerRootView", "RNGestureHandlerButton"), specs.keys.toList())
        for ((name, spec) in specs) {
            val manager = spec.provider.get() as ViewManager<*, *>
            assertEquals(name, manager.name)
            assertNotSame(manager, spec.provider.get())
        }
        assertTrue(default<Any>(27) is GeneratedModulesList)

        // physical key names keep sides apart; the other map merges them and names no letters
        val codes = default<Map<Int, String>>(28)
        assertEquals("KeyA", codes[KeyEvent.KEYCODE_A])
        assertEquals("ShiftLeft", codes[KeyEvent.KEYCODE_SHIFT_LEFT])
        assertEquals("Enter", codes[KeyEvent.KEYCODE_DPAD_CENTER])
        // Slots -1 and 29 give equal maps. That map names both Shift keys "Shift", maps space to a
        // single space and has no letter keys. Slot 28 instead names KeyA and ShiftLeft and maps
        // DPAD_CENTER to "Enter".
        val keys = default<Map<Int, String>>(-1)
        assertEquals(default<Map<Int, String>>(29), keys)
        assertEquals("Shift", keys[KeyEvent.KEYCODE_SHIFT_RIGHT])
        assertEquals(" ", keys[KeyEvent.KEYCODE_SPACE])
        assertNull(keys[KeyEvent.KEYCODE_A])
    }

    @Test
    fun listElementsWithoutTheirIdAreRefused() {
        val serializer = default<KSerializer<List<Any>>>(0)
        // One element without its id makes the whole decode throw MissingFieldException, so no
        // partial list comes back.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """[{"id":"a"},{}]""") }
    }
}
