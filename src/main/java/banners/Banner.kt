/*
 * Shows a banner's message as plain text, composed through runComposable with the Composer the
 * caller passes in.
 */
package banners

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A banner's message. */
class BannerState(@JvmField val message: String)

object BannerKt {
    /** Shows the banner's message. */
    @JvmStatic
    fun Banner(state: BannerState, composer: Composer, changed: Int) = composer.runComposable { Text(state.message) }
}
