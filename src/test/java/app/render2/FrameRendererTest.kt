/*
 * Checks that FrameRenderer draws the requested frame of an Animation into a bitmap and refuses an
 * index past the frame count. The animation fills the whole canvas with one colour per frame, so
 * any pixel read back shows which frame was drawn. Native graphics mode makes Robolectric really
 * rasterize drawColor.
 */
package app.render2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import animation.Animation
import frames.FrameSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameRendererTest {
    @Test
    fun rendersFramesAndRefusesMissingOne() {
        val colors = intArrayOf(Color.RED, Color.BLUE)
        val animation = object : Animation {
            override fun getFrameCount() = colors.size
            override fun renderFrame(frameNumber: Int, canvas: Canvas) = canvas.drawColor(colors[frameNumber])
        }
        val renderer = FrameRenderer(object : FrameSource {}, animation, true)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        assertEquals(true, renderer.renderFrame(1, bitmap))
        assertEquals(Color.BLUE, bitmap.getPixel(2, 2))
        assertEquals(true, renderer.renderFrame(0, bitmap))
        assertEquals(Color.RED, bitmap.getPixel(0, 0))
        // Index 2 is out of range for two frames. renderFrame returns false and the bitmap keeps
        // the red from the previous frame.
        assertEquals(false, renderer.renderFrame(2, bitmap))
        assertEquals(Color.RED, bitmap.getPixel(0, 0))
    }
}
