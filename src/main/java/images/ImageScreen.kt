/*
 * A preview that draws one drawable resource through ImageViews.image, with no description and
 * every other option left at its default.
 */
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.compose.lambdas.runComposable

/** The image screen's preview: its placeholder image. */
object ImageScreen {
    @JvmStatic
    fun preview(changed: Int, composer: Composer) =
        ImageViews.image(composer.runComposable { painterResource(2131231778) }, null, null, null, null, composer, 0, 14)
}
