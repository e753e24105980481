package app.cardui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.cards.CardFormState
import app.compose.lambdas.runComposable

/** A card form: the number entered so far. */
object CardViews {
    @JvmStatic
    fun cardForm(state: CardFormState, composer: Composer, changed: Int) = composer.runComposable {
        Text(state.number)
    }
}
