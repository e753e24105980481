/*
 * Exercises a dispatcher class whose behaviour is picked by the integer index it is constructed
 * with. Some indexes are composable bodies, hosted through composableLambdaInstance inside a
 * Column and inspected with Screens. Others are plain functions, called directly with their
 * arguments and checked by their return value.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.pincode.FieldState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaDispatcherTest {
    @Composable
    private fun Padded(index: Int) {
        composableLambdaInstance(index, true, ComposeLambdaDispatcher(index)).invoke(PaddingValues(), currentComposer, 0)
    }

    @Test
    fun accountPreviewsShowTheirSampleContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Together, indexes 13, 21 and 17 are expected to produce the institution header,
                // the account names and the select-all row checked below.
                Padded(13)
                Padded(21)
                Padded(17)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Random Institution", "Random Institution url", "Close",
            "Checking", "Savings", "Business checking", "Joint savings", "Select all accounts")))
        // Clicking Close must not throw; nothing afterwards checks what it did.
        Screens.click(activity, "Close")
    }

    @Test
    fun flagAndFieldBodies() {
        // Index 24 takes three flags: all false gives false, and the last one alone set gives
        // true.
        val anyFlag = ComposeLambdaDispatcher(24)
        assertEquals(false, anyFlag(false, false, false))
        assertEquals(true, anyFlag(false, false, true))
        // Index 11 takes a FieldState2 and two flags. With the first flag set it returns null,
        // with both flags false and a two-character value it returns something, and a
        // six-character value marked true with the last flag set gives null again.
        val validate = ComposeLambdaDispatcher(11)
        assertNull(validate(FieldState2("12", false), true, false))
        assertNotNull(validate(FieldState2("12", false), false, false))
        assertNull(validate(FieldState2("123456", true), false, true))
    }
}
