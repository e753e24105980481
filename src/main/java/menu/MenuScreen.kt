package menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** A row's content with nothing handed to show (RestartLambda case 9): it draws nothing. */
object MenuScreen {
    @JvmStatic
    fun MenuRow(scope: RowScope, composer: Composer, changed: Int) = composer.runComposable {}
}
