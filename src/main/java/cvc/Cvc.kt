package cvc

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** The CVC sheet's state: the card it asks about, whether the test-mode badge shows, the typed CVC, whether it can be edited. */
data class CvcState(val cardLabel: String, val showBadge: Boolean, val cvcInput: String, val inputEnabled: Boolean = true)

/** What the CVC sheet tells its view model. */
sealed interface CvcAction {
    data class CvcChanged(val cvc: String) : CvcAction
    data object Confirm : CvcAction
    data object Back : CvcAction
}

/** The CVC sheet's view model: handles the sheet's actions. */
interface CvcViewModel {
    fun handleViewAction(action: CvcAction)
}

/** The inline CVC field's controller: told each edit. */
interface CvcInputController {
    fun onCvcChanged(cvc: String)
}

/** The CVC recollection views. */
object CvcViews {
    /** The full sheet: heading, the field, and the confirm and back buttons, each handed to onAction. */
    @JvmStatic
    fun content(cardLabel: String, showBadge: Boolean, cvcInput: String, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                if (showBadge) Text("TEST MODE")
                Text("Confirm your CVC", style = MaterialTheme.typography.h6)
                OutlinedTextField(cvcInput, { onAction(CvcAction.CvcChanged(it)) }, label = { Text(cardLabel) })
                Button(onClick = { onAction(CvcAction.Confirm) }) { Text("Confirm") }
                Button(onClick = { onAction(CvcAction.Back) }) { Text("Back") }
            }
        }

    /** The inline form's heading. */
    @JvmStatic
    fun heading(changed: Int, composer: Composer) = composer.runComposable { Text("Confirm your CVC", style = MaterialTheme.typography.h6) }

    /** The inline CVC field; each edit goes to onChange. */
    @JvmStatic
    fun field(cardLabel: String, enabled: Boolean, cvcInput: String, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.runComposable { OutlinedTextField(cvcInput, { onChange(it) }, enabled = enabled, label = { Text(cardLabel) }) }
}

/** Form callbacks picked by index: 4 hands a picked item on, 5 hands on an extra item. */
class IndexedHandler(private val index: Int, private val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            4, 5 -> target(value)
            else -> throw IllegalStateException("No handler of index $index")
        }
    }
}
