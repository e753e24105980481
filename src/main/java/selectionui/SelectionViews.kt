/*
 * Composables for a selection list. SelectionList draws one radio row per entry, and
 * SelectionSummary draws a tappable summary line. HeaderViews draws a title in the h6 style. Every
 * tap hands the model that was tapped to the callback.
 */
package selectionui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import models.HeaderModel
import selection.SelectionModel
import selection.SummaryModel

/** A selection list, its choices and its summary; a tap hands the tapped model to onSelect. */
object SelectionViews {
    @JvmStatic
    fun SelectionList(items: List<*>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        // Each item is cast to SelectionModel, so a list holding any other type throws
        // ClassCastException.
        Column { for (item in items) SelectionItem(item as SelectionModel, onSelect, currentComposer, 0) }
    }

    @JvmStatic
    fun SelectionItem(model: SelectionModel, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        // The row and its radio button both call onSelect with the same model, so tapping either
        // one selects it; the checked state comes only from model.selected.
        Row(Modifier.clickable { onSelect(model) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = model.selected, onClick = { onSelect(model) })
            Text(model.label)
        }
    }

    @JvmStatic
    fun SelectionSummary(model: SummaryModel, onEdit: Function1<Any?, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        Text(model.label, Modifier.clickable { onEdit(model) })
    }
}

/** A screen header: its title. */
object HeaderViews {
    @JvmStatic
    fun Header(model: HeaderModel, modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable {
        Text(model.title, modifier, style = MaterialTheme.typography.h6)
    }
}
