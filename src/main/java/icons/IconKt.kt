/*
 * Draws an icon as a square whose size is given in dp, by handing a size modifier to
 * IconViews.Icon; defaults is not read.
 */
package icons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconKt {
    /** The model's icon, [size] dp square. */
    @JvmStatic
    fun Icon(model: IconModel, size: Int, composer: Composer, changed: Int, defaults: Int) =
        IconViews.Icon(model, Modifier.size(size.dp), composer, changed)
}
