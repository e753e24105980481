/*
 * Draws each option of the model as clickable text in a column, the one equal to model.selected in
 * bold. A tap only hands that option to onSelect; the picker changes nothing in the model, so a
 * new choice shows only once the caller updates it.
 */
package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.lambdas.runComposable
import options.OptionsModel

/** A picker: each option, the chosen one in bold; a tap hands the option to onSelect. */
object OptionsPicker {
    @JvmStatic
    fun Picker(onSelect: Function1<Any?, Any?>, model: OptionsModel, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            for (option in model.options) {
                // Options compare with ==, so when selected matches no option, none is bold.
                Text(
                    option,
                    Modifier.clickable { onSelect(option) },
                    fontWeight = if (option == model.selected) FontWeight.Bold else null,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
