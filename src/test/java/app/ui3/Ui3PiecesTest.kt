/*
 * Renders three composables in one column and checks their output by pixels and by text: a bitmap
 * through ComposableLambdas.contentLambda, a coloured backdrop through
 * NavigationEffectBlock.BackgroundContent, and item labels through ItemsContent. Each is called
 * directly with the current composer passed explicitly. Native graphics mode lets the decor view
 * be drawn into a real bitmap whose pixels are then read.
 */
package app.ui3

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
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
class Ui3PiecesTest {
    @Test
    fun bitmapBackdropAndItemsDraw() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Solid red, so any pixel of it that gets drawn is red whatever crop or scale is applied.
        val red = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        activity.setContent {
            Column {
                Box(Modifier.size(20.dp)) { ComposableLambdas.contentLambda.invoke(red.asImageBitmap(), currentComposer, 0) }
                // Colours go in as the raw packed Color value converted to Long; the blue one is
                // what the pixel check later finds in this box.
                NavigationEffectBlock.BackgroundContent(Modifier.size(20.dp), Color.Blue.value.toLong(), Color.White.value.toLong(), currentComposer, 0)
                NavigationEffectBlock.ItemsContent(listOf("Card", "Bank"), 8f, currentComposer, 0)
            }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("Card", "Bank")))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val density = activity.resources.displayMetrics.density
        // Top of the content view in the window, so pixel rows are measured from where the column
        // starts rather than from the top of the decor view.
        val top = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }[1]
        // Centre of a 20 dp box in pixels: 10 px at density 1, 20 px at density 2.
        val middle = (10 * density).toInt()
        // The 2x3 bitmap is cropped to fill the 20 dp box; the backdrop below it is blue.
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(middle, top + middle))
        // One box height further down lands in the middle of the backdrop, the column's second 20
        // dp child.
        assertEquals(Color.Blue.toArgb(), bitmap.getPixel(middle, top + middle + (20 * density).toInt()))
    }
}
