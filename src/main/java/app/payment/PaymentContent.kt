package app.payment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.runComposable
import app.composeui.ComposableContentLambda
import app.theme.AppTheme
import items.PaymentMethodItem

/** A payment method's row in the app theme: its text styled by the theme (ComposableContentLambda's last kind). */
object PaymentContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(item: PaymentMethodItem, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1306542139)
        c.runComposable {
            AppTheme(null) { (ComposableContentLambda(item, 5) as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(item, 4) as (Composer, Int) -> Unit)
    }
}
