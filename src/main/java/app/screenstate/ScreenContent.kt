package app.screenstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import app.ui.compose.AppColors

/** A screen's body on the theme's background; its actions go to onAction. */
object ScreenContent {
    @JvmStatic
    fun content(onAction: Function1<*, *>, colors: AppColors, composer: Composer, changed: Int) = composer.runComposable {
        Box(Modifier.fillMaxSize().background(colors.background))
    }
}
