package screens

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import config.ScreenConfig

/** A screen's action button as config sets it; a tap runs onClick. */
object ScreenContent {
    @JvmStatic
    fun show(config: ScreenConfig, onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        Button(onClick, enabled = config.enabled) { Text("Continue") }
    }
}
