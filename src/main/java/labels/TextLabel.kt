package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A button's label: kinds 1 (dismiss), 4 (primary) and 5 (secondary) show text, or nothing when null. */
class TextLabel(private val text: String?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            1, 4, 5 -> composer.runComposable { Text(text.orEmpty()) }
            else -> throw IllegalStateException("No label of kind $kind")
        }
    }
}
