/*
 * Draws one Text per entry of model.lines, in order, inside a single clickable Column, so a tap
 * anywhere on the block calls onClick.
 */
package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import models.DetailsModel

/** A details block: its lines; a tap runs onClick. */
object DetailsViews {
    @JvmStatic
    fun Details(onClick: () -> Unit, model: DetailsModel, composer: Composer, changed: Int) = composer.runComposable {
        Column(Modifier.clickable(onClick = onClick)) { for (line in model.lines) Text(line) }
    }
}
