package button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch5.IconLambda
import app.dispatch5.describedIcon

/** A button's icon content, called from Java on an explicit Composer. */
object ButtonContentLambda {
    /** The icon slot in modifier with its content description (IconLambda kind 2 re-runs it). */
    @JvmStatic
    fun Content(changed: Int, composer: Composer, modifier: Modifier, contentDescription: String) =
        describedIcon(composer, 0x2b1e6a51, modifier, contentDescription) { IconLambda(contentDescription, modifier, changed, 2) }
}
