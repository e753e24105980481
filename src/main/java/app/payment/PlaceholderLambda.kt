package app.payment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch5.IconLambda
import app.dispatch5.describedIcon

/** A placeholder icon, called from Java on an explicit Composer. */
object PlaceholderLambda {
    /** The placeholder's slot in modifier with its content description (IconLambda's default kind re-runs it). */
    @JvmStatic
    fun Content(changed: Int, composer: Composer, modifier: Modifier, contentDescription: String) =
        describedIcon(composer, 0x61c0d2e7, modifier, contentDescription) { IconLambda(contentDescription, modifier, changed, 4) }
}
