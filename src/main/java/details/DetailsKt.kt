package details

import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

object DetailsKt {
    /** The details screen for the state, as DetailsScreen lays it out. */
    @JvmStatic
    fun Details(state: DetailsState, composer: Composer, changed: Int) = composer.runComposable { DetailsScreen.Content(state) }
}
