/*
 * Draws a painter with Compose's Image inside the given Composer, letting Java-style callers pass
 * null for any option that should fall back.
 */
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.lambdas.runComposable

/** An image drawn with painter; a null modifier, alignment or scale takes its default. */
object ImageViews {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable {
        // A null modifier, alignment or scale becomes Modifier, Alignment.Center or
        // ContentScale.Fit; changed and default are not read.
        Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit)
    }
}
