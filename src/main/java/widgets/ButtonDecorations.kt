package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** The parts drawn inside a button beside its label. */
object ButtonDecorations {
    /** The drawable iconRes as an icon in the button's content colour. */
    @JvmStatic
    fun icon(iconRes: Int, composer: Composer, changed: Int) = composer.runComposable { Icon(painterResource(iconRes), null) }

    /** A thin vertical line of color. */
    @JvmStatic
    fun separator(color: Color, composer: Composer, changed: Int) = composer.runComposable {
        Box(Modifier.width(1.dp).height(24.dp).background(color))
    }
}
