/*
 * Composes ShapedSurfaceContent twice in a Robolectric activity, once with a caption and once with
 * a null caption. It then checks the order of the texts drawn. The suppression gives access to
 * internal Compose runtime classes, so the message can be wrapped as a composable lambda instance
 * and the content invoked directly with the current composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.shoppay.messaging

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ShapedSurfaceContentTest {
    @Test
    fun restartDrawsTheSurfaceWithCaptionAndContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val block: @Composable () -> Unit = { Text("4 interest-free payments") }
        // Wraps the text block as a tracked composable lambda with key 7, the form the content
        // takes for its message slot.
        val message = composableLambdaInstance(7, true, block) as ComposableLambdaImpl
        activity.setContent {
            // Invoked directly with the current composer and changed flags 0 rather than through a
            // normal composable call. The same message lambda is reused by both surfaces.
            ShapedSurfaceContent(AccountCaption("Shop Pay"), Modifier, RoundedCornerShape(8), 2f,
                Color.White.value.toLong(), Color.Black.value.toLong(), Color.Gray.value.toLong(), message, 6)
                .invoke(currentComposer, 0)
            ShapedSurfaceContent(AccountCaption(null), Modifier, RoundedCornerShape(8), 0f,
                Color.White.value.toLong(), Color.Black.value.toLong(), Color.Gray.value.toLong(), message, 6)
                .invoke(currentComposer, 0)
        }
        Screens.settle()
        // The caption text is drawn first, followed by the first surface's message. The null
        // caption adds no text, so the third entry is the second surface's message.
        assertEquals(listOf("Shop Pay", "4 interest-free payments", "4 interest-free payments"), Screens.texts(activity).take(3))
        // Replacing the content with an empty block disposes both compositions before the test
        // ends.
        activity.setContent {}
        Screens.settle()
    }
}
