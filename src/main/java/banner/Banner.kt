package banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import app.compose.lambdas.runComposable

/** A banner: whether it is an organisation's, its title, and an optional label (text or string id). */
data class BannerState(val isOrg: Boolean, val title: String, val label: Any?)

/** A badge's text, a format taking one argument. */
data class BadgeModel(val format: String)

object BannerViews {
    /** An icon button; modifier null means none, as bit 2 of default says. */
    @JvmStatic
    fun IconButton(@DrawableRes icon: Int, contentDescription: String, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.runComposable {
            IconButton(onClick, if (default and 4 != 0 || modifier == null) Modifier else modifier) {
                Icon(painterResource(icon), contentDescription)
            }
        }

    @JvmStatic
    fun Title(title: String, modifier: Modifier?, composer: Composer, changed: Int) = composer.runComposable {
        Text(title, modifier ?: Modifier, style = MaterialTheme.typography.h6)
    }
}

object Badges {
    @JvmStatic
    fun Badge(badge: BadgeModel, argument: String, composer: Composer, changed: Int) = composer.runComposable {
        Text(String.format(badge.format, argument), style = MaterialTheme.typography.caption)
    }
}

/** Content in a box of a fixed size in pixels. */
object SizedContainer {
    @JvmStatic
    fun Container(size: IntSize, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        val dpSize = with(LocalDensity.current) { androidx.compose.ui.unit.DpSize(size.width.toDp(), size.height.toDp()) }
        Box(Modifier.size(dpSize)) { content(currentComposer, 0) }
    }
}
