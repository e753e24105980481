/*
 * Renders two sheet pieces on a Composer handed in explicitly: a top app bar titled from an
 * AppBarModel and the save-card label from a SaveCardModel, each through runComposable.
 */
package app.components

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import app.appbar.AppBarModel
import app.compose.lambdas.runComposable
import app.linkmodel.SaveCardModel

/** A top bar showing its model's title. */
object AppBarViews {
    @JvmStatic
    fun appBar(model: AppBarModel, composer: Composer, changed: Int) = composer.runComposable {
        TopAppBar(title = { Text(model.title) })
    }
}

/** The save-card line: its label. */
object SaveCardViews {
    @JvmStatic
    fun saveCardSection(model: SaveCardModel, composer: Composer, changed: Int) = composer.runComposable {
        Text(model.label)
    }
}
