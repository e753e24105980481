/*
 * Renders tapToAddCardContent twice inside AnimatedContent under Robolectric, once with a label
 * and once without, then switches the first card to card art. After settling, it counts nodes
 * tagged TAP_TO_ADD_CARD and reads the visible texts through the Screens helpers. Screens.settle
 * also runs after the test.
 */
package app.checkout

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.payments.CardArt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class TapToAddLambdaTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun cardShowsDefaultImageThenCardArtWithText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val art = mutableStateOf<CardArt?>(null)
        activity.setContent {
            Column {
                // The first card follows art's state, so setting it later animates this card to
                // its card-art form. The second card stays at null art and null text.
                AnimatedContent(targetState = art.value) { tapToAddCardContent(Modifier, "Visa •••• 4242")(this, it) }
                AnimatedContent(targetState = null as CardArt?) { tapToAddCardContent(Modifier, null)(this, it) }
            }
        }
        Screens.settle()
        fun tagged() = Screens.nodes(activity, false).count { it.config.getOrNull(SemanticsProperties.TestTag) == "TAP_TO_ADD_CARD" }
        assertEquals(2, tagged())
        // Removing "App" leaves only the first card's label, which shows that the card with null
        // text adds no text node.
        assertEquals(listOf("Visa •••• 4242"), Screens.texts(activity) - "App")
        // With card art the card draws the art and keeps its text.
        art.value = CardArt(Bitmap.createBitmap(30, 19, Bitmap.Config.ARGB_8888), Color.Black)
        Screens.settle()
        assertTrue(Screens.texts(activity).contains("Visa •••• 4242"))
        assertEquals(2, tagged())
        // Clears the composition before the @After settle runs.
        activity.setContent {}
    }
}
