package linkviews

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A Link account line: the signed-in email, or none. */
data class LinkModel(val email: String?)

/** A Link footer's text. */
data class LinkFooter(val content: String)

/** The Link account line. */
object LinkViews {
    @JvmStatic
    fun show(link: LinkModel, modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable { Text(link.email?.let { "Link · $it" } ?: "Link", modifier) }
}
