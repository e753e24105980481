@file:JvmName("ProcessingLayout")

package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.cards.CardBrand
import app.compose.lambdas.runComposable

/** The confirmation layout for a card brand, as ComposeDelegateLambda kind 0 re-runs it: the brand, the error or loading text, then [primaryButtonPress]. */
@JvmName("ProcessingContent")
fun ProcessingLayout(brand: CardBrand, loadingMessage: String, errorMessage: String?, primaryButtonPress: ComposableLambda, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1094816032)
    c.runComposable { ProcessingLayout(brand.name, loadingMessage, errorMessage) { primaryButtonPress.invoke(currentComposer, 0) } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(brand, loadingMessage, errorMessage, primaryButtonPress, changed, 0) as (Composer, Int) -> Unit)
}
