/*
 * Drives DispatchingContent through its context-menu, form-field and image kinds inside a
 * Robolectric activity, checking what each kind shows and what its clicks change. Each call builds
 * a restartable part from its arguments, with a kind number last, and then runs it with the
 * current composer. The file-level suppression lets these tests reach internal members and types.
 * Image loading does not finish within a single settle, so that test polls the main looper
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.contextmenu.DefaultContextMenuColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import accounts.ImageStyle
import android.graphics.Bitmap
import app.pincode.FieldConfig
import app.pincode.FieldGroup
import app.pincode.FormFieldState
import app.repository2.OptionContentPlain
import app.repository2.OptionItem
import app.repository2.PaymentEntry
import form.FieldKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import pincode.ChoiceFieldState
import pincode.NumericFieldState
import pincode.ToggleFieldState
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DispatchingContentTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun contextMenuKindsRestartTheirParts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val option = OptionItem(OptionContentPlain(4.dp))
        val extra: @Composable () -> Unit = { Text("Add card") }
        activity.setContent {
            // Kind 0 takes the entries, the option style and an extra composable. The extra is
            // cast to a two-argument function because a composable lambda with no parameters takes
            // the composer and change flags when invoked.
            DispatchingContent(listOf(PaymentEntry("pm_visa", "Visa 4242"), PaymentEntry("pm_bank", "Bank 6789")), null, true, null, option,
                extra as Function2<Any?, Any?, Any?>, 0)(currentComposer, 0)
            // Kind 2 is a context-menu item. Its label is the text the test clicks, and its lambda
            // records the click.
            DispatchingContent("Copy", true, DefaultContextMenuColors, Modifier, null, { events += "copy" }, 0, 2)(currentComposer, 0)
        }
        Screens.settle()
        // Both entry labels, the extra content and the menu label must be present; their order is
        // not checked here.
        assertTrue(Screens.texts(activity).containsAll(listOf("Visa 4242", "Bank 6789", "Add card", "Copy")))
        Screens.click(activity, "Copy")
        assertEquals(listOf("copy"), events)
    }

    @Test
    fun fieldKindsRestartTheirContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val toggle = ToggleFieldState("Save for later")
        val choice = ChoiceFieldState("Plan", listOf("Monthly", "Yearly"))
        val postal = FieldGroup(FieldKey("postal_code"), emptyList())
        val email = FieldGroup(FieldKey("email"), emptyList())
        activity.setContent {
            // One postal group backs the numeric, toggle, optional and choice fields. The trailing
            // numbers 6, 7, 11, 12 and 13 select the kind.
            DispatchingContent(NumericFieldState(postal), true, postal, Modifier, emptySet<FieldKey>(), null, 0, 6)(currentComposer, 0)
            DispatchingContent(toggle, true, postal, Modifier, emptySet<FieldKey>(), null, 0, 7)(currentComposer, 0)
            // With FieldConfig(true) the label gains a suffix, which gives "postal_code
            // (optional)".
            DispatchingContent(FieldConfig(true), true, postal, Modifier, emptySet<FieldKey>(), null, 0, 11)(currentComposer, 0)
            DispatchingContent(choice, true, postal, Modifier, emptySet<FieldKey>(), null, 0, 12)(currentComposer, 0)
            DispatchingContent(FormFieldState(email), true, email, Modifier, emptySet<FieldKey>(), email.identifier, 0, 13)(currentComposer, 0)
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).containsAll(listOf("postal_code", "Save for later", "postal_code (optional)", "Plan", "Monthly", "email")))
        // Clicking the toggle label sets checked to true. Clicking "Yearly" selects index 1, the
        // second option.
        Screens.click(activity, "Save for later")
        Screens.click(activity, "Yearly")
        assertEquals(true, toggle.checked.value)
        assertEquals(1, choice.selected.value)
        // Replacing the content with nothing disposes every field composed above. The test only
        // needs the following settle to finish without throwing.
        activity.setContent {}
        Screens.settle()
    }

    /**
     * Native graphics mode lets Bitmap.compress write a real PNG that the image loader can decode.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun imageKindShowsTheLoadedPictureAndNothingForAMissingOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val art = File(activity.cacheDir, "art.png")
        val red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        // The picture goes into the cache directory and is addressed by a file URI. The second
        // image appends "-missing" to that URI, so it points at a file that does not exist.
        art.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(art).toString()
        val style = ImageStyle(ContentScale.Fit)
        activity.setContent {
            DispatchingContent(url, Modifier, style, RectangleShape, "Card art", false, 0, 0)(currentComposer, 0)
            DispatchingContent("$url-missing", Modifier, style, RectangleShape, "Missing art", false, 0, 0)(currentComposer, 0)
        }
        // Gathers every content description on screen into one flat list across nodes.
        fun described() = Screens.nodes(activity, true).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        // The loop idles the main looper and sleeps 20 ms, up to 100 times (about two seconds in
        // all). It stops as soon as the loaded picture is described.
        for (attempt in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if ("Card art" in described()) break
            Thread.sleep(20)
        }
        // Only one description remains, because the missing image adds no described node.
        assertEquals(listOf("Card art"), described())
    }
}
