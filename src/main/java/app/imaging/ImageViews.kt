/*
 * A static entry lets Java callers draw a bitmap, passing the Composer themselves.
 */
package app.imaging

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import app.compose.lambdas.runComposable

/** Draws a bitmap. */
object ImageViews {
    @JvmStatic
    fun bitmapImage(image: ImageBitmap, composer: Composer, changed: Int) = composer.runComposable {
        // A null content description marks the image as decorative for accessibility.
        Image(image, null)
    }
}
