package resultui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import inputs.SelectionOptions
import results.EditableResult
import results.FinalResult
import results.SelectableResult

/** The result panes. */
object ResultViews {
    /** An editable result: its text, handed to [onEdit] or [onConfirm]. */
    @JvmStatic
    fun editable(result: EditableResult, onEdit: (Any?) -> Any?, onConfirm: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(modifier ?: Modifier) {
                Text(result.text)
                TextButton(onClick = { onEdit(result) }) { Text("Edit") }
                TextButton(onClick = { onConfirm(result) }) { Text("Confirm") }
            }
        }

    /** The choices, each handed to [onPick]; the options say which one is picked. */
    @JvmStatic
    fun selectable(result: SelectableResult, onPick: (Any?) -> Any?, options: SelectionOptions, composer: Composer, changed: Int) =
        composer.runComposable {
            Column { result.choices.forEach { c -> TextButton(onClick = { onPick(c) }) { Text((if (c == options.selected) "● " else "○ ") + c) } } }
        }

    /** The finished result's message. */
    @JvmStatic
    fun finished(result: FinalResult, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.runComposable { Text(result.message, modifier ?: Modifier) }
}
