/*
 * Form field kinds, each drawn through the same five-argument Content. The text kinds delegate
 * their state to FormFieldState and draw a FormTextField. The checkbox, radio and dropdown kinds
 * keep their value in a MutableStateFlow and read it with collectAsState, so each write from a tap
 * handler redraws them. Those three draw nothing from field, the hidden identifiers or the last
 * text field identifier.
 */
package pincode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.pincode.FieldSource
import app.pincode.FieldState
import app.pincode.FormFieldState
import app.pincode.FormTextField
import form.FieldKey
import kotlinx.coroutines.flow.MutableStateFlow

// Field kinds whose Content app.dispatch7.DispatchingContent restarts (kinds 6, 7, 8, 9, 10, 12);
// each Content takes (enabled, field, modifier, hidden identifiers, last text field identifier).

/** A text field for [source] that takes digits. */
open class NumericFieldState(source: FieldSource) : FieldState by FormFieldState(source) {
    /**
     * The keyboard action is Done only on the form's last text field and Next on every other one;
     * when lastTextFieldIdentifier is null, every field gets Next.
     */
    @Composable
    override fun Content(enabled: Boolean, field: FieldSource, modifier: Modifier, hiddenIdentifiers: Set<FieldKey>, lastTextFieldIdentifier: FieldKey?) =
        FormTextField(this, enabled, if (lastTextFieldIdentifier == field.identifier) ImeAction.Done else ImeAction.Next, modifier, isNumeric = true)
}

/** A phone number's text field: digits. */
class PhoneFieldState(source: FieldSource) : NumericFieldState(source)

/** A plain text field for [source]. */
class DiscoverReadersCall(source: FieldSource) : FieldState by FormFieldState(source)

/** A checkbox with [label]; [checked] holds its value. */
class ToggleFieldState(val label: String, checked: Boolean = false) {
    val checked = MutableStateFlow(checked)

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(enabled: Boolean, field: FieldSource, modifier: Modifier, hiddenIdentifiers: Set<FieldKey>, lastTextFieldIdentifier: FieldKey?) {
        val value by checked.collectAsState()
        // The whole row toggles, so a tap on the label flips the value too; the Checkbox gets a
        // null onCheckedChange, which leaves the row's handler as the only writer.
        Row(modifier.toggleable(value, enabled) { checked.value = it }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(value, null, enabled = enabled)
            Text(label)
        }
    }
}

/** [label] over one radio row per option; [selected] holds the chosen index. */
class ChoiceFieldState(val label: String, val options: List<String>, selected: Int? = null) {
    /**
     * Null means nothing is chosen, so no radio button shows selected.
     */
    val selected = MutableStateFlow(selected)

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(enabled: Boolean, field: FieldSource, modifier: Modifier, hiddenIdentifiers: Set<FieldKey>, lastTextFieldIdentifier: FieldKey?) {
        val chosen by selected.collectAsState()
        Column(modifier) {
            Text(label)
            // A tap on a row stores its index, and chosen == index drives its radio dot; the rows
            // get a fresh Modifier, while the passed modifier goes only on the column.
            options.forEachIndexed { index, option ->
                Row(Modifier.selectable(chosen == index, enabled) { selected.value = index }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(chosen == index, null, enabled = enabled)
                    Text(option)
                }
            }
        }
    }
}

/** [label] and the chosen option; a tap opens a menu of [options], a pick sets [selected]. */
class DropdownSelectCallback(val label: String, val options: List<String>, selected: Int = 0) {
    val selected = MutableStateFlow(selected)

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(enabled: Boolean, field: FieldSource, modifier: Modifier, hiddenIdentifiers: Set<FieldKey>, lastTextFieldIdentifier: FieldKey?) {
        val chosen by selected.collectAsState()
        // Whether the menu is open is local UI state kept by remember, apart from the chosen
        // value.
        var expanded by remember { mutableStateOf(false) }
        Column(modifier.clickable(enabled) { expanded = true }) {
            Text(label)
            // An index out of range, such as 0 on an empty list, shows an empty string instead of
            // throwing.
            Text(options.getOrElse(chosen) { "" })
            // Dismissing only closes the menu and leaves selected as it was; picking an item
            // stores its index and closes the menu.
            DropdownMenu(expanded, { expanded = false }) {
                options.forEachIndexed { index, option ->
                    DropdownMenuItem({ selected.value = index; expanded = false }) { Text(option) }
                }
            }
        }
    }
}
