package app.menu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ParamLambda
import app.compose.lambdas.runComposable

/** A menu button's content (placeholder: draws nothing). */
object ButtonKt2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ButtonContent(changed: Int, composer: Composer) {
    }

    /** A menu button: [label], running [onClick] on a tap and [onLongClick] on a long press while [enabled]; ParamLambda mode 2 restarts it. */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun MenuButton(
        modifier: Modifier?, label: String, model: ButtonModel, onClick: () -> Unit, enabled: Boolean, onLongClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = composer.startRestartGroup(-1582411208)
        c.runComposable {
            Box((modifier ?: Modifier).combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick).padding(12.dp)) { Text(label) }
        }
        c.endRestartGroup()?.updateScope(ParamLambda(modifier, label, model, onClick, enabled, onLongClick, changed, defaults) as (Composer, Int) -> Unit)
    }
}
