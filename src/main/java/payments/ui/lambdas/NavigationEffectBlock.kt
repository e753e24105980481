package payments.ui.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import paymentmethod.ButtonLabel

/** A button's content lambdas; kind 3 is the remove button's label. */
class NavigationEffectBlock(val label: ButtonLabel, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable { Text(label.text) }
    }
}
