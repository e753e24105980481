/*
 * Calls generated composable functions directly, with an explicit composer and integer flags in
 * which the value 4 marks one parameter as defaulted, to check two behaviours: a theme change
 * recomposes the mandate text, label and hint, and the bank logo shows a loaded image, a plain box
 * or a placeholder depending on its URL, background flag and inspection mode. Native graphics lets
 * the decor view be drawn so its pixels can be counted, and semantics nodes expose each text's
 * laid-out style.
 */
package bacs.mandate

import accounts.ui.BankIconKt
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.pincode.PinCodeHint
import app.pincode.PinCodeLabel
import image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.Screens
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import sheet.SheetLocals
import java.io.File

/** The composables whose restart lambda is ComposableWrapper: mandate text, bank logo, label, hint. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposableWrapperTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and sets its
     * own content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun nodes(): List<SemanticsNode> = Screens.nodes(activity, false)

    /** The colour the text is laid out in. */
    private fun color(text: String): Color {
        // The first node whose text list holds exactly this string; throws if there is none.
        val node = nodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        val results = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's current layout, whose input style carries the
        // colour actually applied, alpha included.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results[0].layoutInput.style.color
    }

    @Test
    fun aThemeChangeRecomposesTheTextsThroughTheirRestartLambda() {
        val colors = mutableStateOf(lightColors())
        activity.setContent {
            MaterialTheme(colors = colors.value) {
                Column {
                    mandateText(0, 0, currentComposer, Modifier, "Mandate", true)
                    PinCodeLabel.label(0, 0, currentComposer, Modifier, "Label", false)
                    // enabled defaulted: true.
                    PinCodeHint.hint(0, 4, currentComposer, Modifier, "Hint", false)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // Alpha is forced to 1, so only the hue is compared; lightColors uses black for onSurface.
        assertEquals(Color.Black, color("Mandate").copy(alpha = 1f))
        // The label's colour carries 0.38 alpha and the hint's 0.6, each applying its own emphasis
        // over the same base colour.
        assertEquals(0.38f, color("Label").alpha, 0.01f)
        assertEquals(0.6f, color("Hint").alpha, 0.01f)

        // MaterialTheme updates its colours in place and skips its unchanged content, so only the
        // scopes that read onSurface re-run: each through its ComposableWrapper.
        colors.value = lightColors(onSurface = Color.Red)
        ShadowLooper.idleMainLooper()
        for (text in listOf("Mandate", "Label", "Hint")) {
            // The text doubles as the assertion message, so a failure names the composable that
            // missed the new colour.
            assertEquals(text, Color.Red, color(text).copy(alpha = 1f))
        }
    }

    @Test
    fun bankLogoShowsTheLoadedLogoAPlainBoxOrThePlaceholder() {
        // An 8x8 solid red PNG in the cache directory, so the image loader can read it from a file
        // URL.
        val logo = File(activity.cacheDir, "logo.png")
        val red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        logo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = Uri.fromFile(logo).toString()
        activity.setContent {
            // The bank logo takes its loader from this composition local.
            CompositionLocalProvider(SheetLocals.LocalImageLoader provides ImageLoader(activity)) {
                Column {
                    // A null URL with the background shown gives a plain box, which is not counted
                    // as a placeholder.
                    BankIconKt.BankLogo(0, 0, currentComposer, Modifier, null, true)
                    // showBackground defaulted: false.
                    BankIconKt.BankLogo(0, 4, currentComposer, Modifier, null, true)
                    // The suffix makes the URL point at no file, so loading fails.
                    BankIconKt.BankLogo(0, 0, currentComposer, Modifier, "$url-missing", false)
                    CompositionLocalProvider(LocalInspectionMode provides true) {
                        // Same valid URL under inspection mode; only the last call, outside it, is
                        // expected to draw red.
                        BankIconKt.BankLogo(0, 0, currentComposer, Modifier, url, false)
                    }
                    BankIconKt.BankLogo(0, 0, currentComposer, Modifier, url, false)
                }
            }
        }
        val root = activity.window.decorView
        var redPixels = 0
        // Loading is asynchronous, so the screen is redrawn up to 100 times, 20 ms apart, until
        // any pure red pixel appears: about 2 seconds of waiting at most.
        for (attempt in 0 until 100) {
            ShadowLooper.idleMainLooper()
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
            redPixels = pixels.count { it == android.graphics.Color.RED }
            if (redPixels > 0) break
            Thread.sleep(20)
        }
        assertTrue("the loaded logo is drawn", redPixels > 0)
        // No URL without a background, a logo that can't be loaded, and inspection mode.
        val placeholders = nodes().count {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Bank icon placeholder")
        }
        assertEquals(3, placeholders)
    }
}
