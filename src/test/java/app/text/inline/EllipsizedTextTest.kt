/*
 * Composes the ellipsizing text at a fixed 80 dp width and reads back what is drawn. Short text
 * must appear unchanged. A long one must be shortened with "..." while keeping a non-empty start
 * and end of the original, so the cut falls inside the text.
 */
package app.text.inline

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Screens

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsizedTextTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    // The measuring text (the text and one ellipsis char) is composed beside the shown one.
    private fun shown(text: String): String {
        activity.setContent { EllipsizedText(text, Modifier.width(80.dp)) }
        Screens.settle()
        // single() drops the activity title and the measuring copy, so it fails unless exactly one
        // other text was drawn.
        return Screens.texts(activity).single { it != "App" && it != "$text." }
    }

    @After
    fun clear() {
        // Emptying the shared activity after each test keeps one composition from showing up in
        // the next read.
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun shortTextIsDrawnAsIsLongTextKeepsBothEnds() {
        assertEquals("abc", shown("abc"))
        val long = "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz"
        val cut = shown(long)
        assertTrue(cut, cut.contains("...") && cut.length < long.length)
        assertTrue(cut, long.startsWith(cut.substringBefore("...")) && long.endsWith(cut.substringAfter("...")))
        assertTrue(cut, cut.substringBefore("...").isNotEmpty() && cut.substringAfter("...").isNotEmpty())
    }
}
