/*
 * Returns one value from a fixed set each time invoke is called, picked by the integer given at
 * construction. Indices 0 to 16 give kotlinx.serialization serializers for lists, string-keyed
 * maps and two nested model types. Higher indices give a random id, Compose state holders,
 * unspecified button styling, view manager specs, a modules provider built by reflection, and
 * tables from Android key codes to key names. Nothing is cached, so indices such as 17 or 18 give
 * a new value on every call.
 */
package app.serializers

import android.util.Log
import android.view.KeyEvent
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.billing.ContentScreen
import app.billing.PrimaryButtonColors
import app.billing.PrimaryButtonShape
import app.billing.PrimaryButtonTypography
import app.common.EmptyResult
import app.host.ComponentFactory2
import app.modules.GeneratedModulesList
import com.facebook.react.bridge.ModuleSpec
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount
import com.stripe.android.financialconnections.model.OwnershipRefresh
import expo.modules.kotlin.ModulesProvider
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.util.UUID

/**
 * caseIndex is fixed at construction, so one instance always takes the same branch. Any index
 * outside 0 to 28, negatives included, takes the else branch.
 */
class DefaultsSupplier(val caseIndex: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // The else branch maps key codes to key values rather than physical key names. SPACE gives a
    // single space, DPAD_CENTER gives Enter, and each left and right modifier pair shares one
    // name, so SHIFT_LEFT and SHIFT_RIGHT both give Shift.
    return when (caseIndex) {
      0 -> ListSerializer(EntrySerializer)
      1 -> MapSerializer(String.serializer(), String.serializer())
      2 -> MapSerializer(String.serializer(), Boolean.serializer())
      3 -> MapSerializer(
        String.serializer(),
        Boolean.serializer()
      )
      4 -> ListSerializer(ItemSerializer)
      5 -> ListSerializer(RecordSerializer)
      // Indices 6 and 7, like 11 and 12, pair a nested model type's serializer() with the result
      // of calling d() on that same type.
      6 -> LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod.serializer()
      7 -> LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod.d()
      8 -> ListSerializer(ElementSerializer)
      9 -> MapSerializer(String.serializer(), String.serializer())
      10 -> ListSerializer(EntitySerializer)
      11 -> OwnershipRefresh.Status.serializer()
      12 -> OwnershipRefresh.Status.d()
      13 -> ListSerializer(
        ListEntrySerializer
      )
      14 -> ListSerializer(ElementSerializer)
      15 -> ListSerializer(RowSerializer)
      16 -> ListSerializer(String.serializer())
      // Each call makes a new random UUID string, so two calls with index 17 give two different
      // ids.
      17 -> UUID.randomUUID().toString()
      // Each call returns a new holder that starts at false, as indices 24 and 25 also do. Callers
      // must keep the instance they receive if they want to share the flag.
      18 -> mutableStateOf(value = false)
      19 -> mutableStateOf(value = "")
      20 -> {
        // This property is read only to evaluate it, and its value is dropped. The block evaluates
        // to EmptyResult, its last expression.
        ContentScreen.transform
        EmptyResult
      }
      // Color.Unspecified is the Compose marker for no color, and every slot uses it, loading
      // included.
      21 -> PrimaryButtonColors(
        background = Color.Unspecified,
        content = Color.Unspecified,
        disabledBackground = Color.Unspecified,
        disabledContent = Color.Unspecified,
        loading = Color.Unspecified
      )
      22 -> PrimaryButtonShape(
        small = Dp.Unspecified,
        medium = Dp.Unspecified,
        large = Dp.Unspecified
      )
      // There is no font family and the size is unspecified, so neither part of the text style is
      // fixed.
      23 -> PrimaryButtonTypography(
        fontFamily = null,
        fontSize = TextUnit.Unspecified
      )
      24 -> mutableStateOf(value = false)
      25 -> mutableStateOf(value = false)
      // Maps two view names to view manager specs, each wrapping a ComponentFactory2 built with
      // its own number.
      26 -> mapOf(
        "RNGestureHandlerRootView" to ModuleSpec.viewManagerSpec(ComponentFactory2(25)),
        "RNGestureHandlerButton" to ModuleSpec.viewManagerSpec(ComponentFactory2(26))
      )
      // Looks up the public no-argument constructor, creates an instance and casts it to
      // ModulesProvider. Any Exception along the way, such as a missing constructor or a failed
      // cast, is logged and the branch yields null, so callers must handle null.
      27 -> try {
        GeneratedModulesList.Companion
        GeneratedModulesList::class.java.getConstructor().newInstance() as ModulesProvider
      } catch (e: Exception) {
        Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
        null
      }
      // Maps Android key codes to physical key names, e.g. KEYCODE_A to KeyA and KEYCODE_DEL to
      // Backspace. Left and right modifiers keep separate names, and a code not listed looks up as
      // null.
      28 -> mapOf(
        KeyEvent.KEYCODE_A to "KeyA",
        KeyEvent.KEYCODE_B to "KeyB",
        KeyEvent.KEYCODE_C to "KeyC",
        KeyEvent.KEYCODE_D to "KeyD",
        KeyEvent.KEYCODE_E to "KeyE",
        KeyEvent.KEYCODE_F to "KeyF",
        KeyEvent.KEYCODE_G to "KeyG",
        KeyEvent.KEYCODE_H to "KeyH",
        KeyEvent.KEYCODE_I to "KeyI",
        KeyEvent.KEYCODE_J to "KeyJ",
        KeyEvent.KEYCODE_K to "KeyK",
        KeyEvent.KEYCODE_L to "KeyL",
        KeyEvent.KEYCODE_M to "KeyM",
        KeyEvent.KEYCODE_N to "KeyN",
        KeyEvent.KEYCODE_O to "KeyO",
        KeyEvent.KEYCODE_P to "KeyP",
        KeyEvent.KEYCODE_Q to "KeyQ",
        KeyEvent.KEYCODE_R to "KeyR",
        KeyEvent.KEYCODE_S to "KeyS",
        KeyEvent.KEYCODE_T to "KeyT",
        KeyEvent.KEYCODE_U to "KeyU",
        KeyEvent.KEYCODE_V to "KeyV",
        KeyEvent.KEYCODE_W to "KeyW",
        KeyEvent.KEYCODE_X to "KeyX",
        KeyEvent.KEYCODE_Y to "KeyY",
        KeyEvent.KEYCODE_Z to "KeyZ",
        KeyEvent.KEYCODE_0 to "Digit0",
        KeyEvent.KEYCODE_1 to "Digit1",
        KeyEvent.KEYCODE_2 to "Digit2",
        KeyEvent.KEYCODE_3 to "Digit3",
        KeyEvent.KEYCODE_4 to "Digit4",
        KeyEvent.KEYCODE_5 to "Digit5",
        KeyEvent.KEYCODE_6 to "Digit6",
        KeyEvent.KEYCODE_7 to "Digit7",
        KeyEvent.KEYCODE_8 to "Digit8",
        KeyEvent.KEYCODE_9 to "Digit9",
        KeyEvent.KEYCODE_ENTER to "Enter",
        KeyEvent.KEYCODE_SPACE to "Space",
        KeyEvent.KEYCODE_TAB to "Tab",
        KeyEvent.KEYCODE_DEL to "Backspace",
        KeyEvent.KEYCODE_ESCAPE to "Escape",
        KeyEvent.KEYCODE_SHIFT_LEFT to "ShiftLeft",
        KeyEvent.KEYCODE_SHIFT_RIGHT to "ShiftRight",
        KeyEvent.KEYCODE_CTRL_LEFT to "ControlLeft",
        KeyEvent.KEYCODE_CTRL_RIGHT to "ControlRight",
        KeyEvent.KEYCODE_ALT_LEFT to "AltLeft",
        KeyEvent.KEYCODE_ALT_RIGHT to "AltRight",
        KeyEvent.KEYCODE_META_LEFT to "MetaLeft",
        KeyEvent.KEYCODE_META_RIGHT to "MetaRight",
        KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
        KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
        KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
        KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight",
        KeyEvent.KEYCODE_DPAD_CENTER to "Enter"
      )
      else -> mapOf(
        KeyEvent.KEYCODE_ENTER to "Enter",
        KeyEvent.KEYCODE_DPAD_CENTER to "Enter",
        KeyEvent.KEYCODE_SPACE to " ",
        KeyEvent.KEYCODE_TAB to "Tab",
        KeyEvent.KEYCODE_DEL to "Backspace",
        KeyEvent.KEYCODE_ESCAPE to "Escape",
        KeyEvent.KEYCODE_SHIFT_LEFT to "Shift",
        KeyEvent.KEYCODE_SHIFT_RIGHT to "Shift",
        KeyEvent.KEYCODE_CTRL_LEFT to "Control",
        KeyEvent.KEYCODE_CTRL_RIGHT to "Control",
        KeyEvent.KEYCODE_ALT_LEFT to "Alt",
        KeyEvent.KEYCODE_ALT_RIGHT to "Alt",
        KeyEvent.KEYCODE_META_LEFT to "Meta",
        KeyEvent.KEYCODE_META_RIGHT to "Meta",
        KeyEvent.KEYCODE_DPAD_UP to "ArrowUp",
        KeyEvent.KEYCODE_DPAD_DOWN to "ArrowDown",
        KeyEvent.KEYCODE_DPAD_LEFT to "ArrowLeft",
        KeyEvent.KEYCODE_DPAD_RIGHT to "ArrowRight"
      )
    }
  }
}
