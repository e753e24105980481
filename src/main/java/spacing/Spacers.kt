package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** Vertical gaps between pane parts. */
object Spacers {
    /** A gap of [height] dp; with the default mask bit set, 16 dp. */
    @JvmStatic
    fun gap(height: Float, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { Spacer(Modifier.height((if (default and 1 != 0) 16f else height).dp)) }
}
