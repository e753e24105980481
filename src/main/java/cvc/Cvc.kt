package cvc

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.android.R
import app.cvc.ui.ConfigureOutcome
import app.cvc.ui.ContentLambda
import app.cvc.ui.StateValue
import app.compose.lambdas.runComposable

/** The CVC sheet's state: the card it asks about, whether the test-mode badge shows, the typed CVC, whether it can be edited. */
data class CvcState(val cardLabel: String, val showBadge: Boolean, val cvcInput: String, val inputEnabled: Boolean = true)

/** What the CVC sheet tells its view model (the header's and confirm button's events in app.cvc.ui too). */
interface CvcAction {
    data class CvcChanged(val cvc: String) : CvcAction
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
        ContentLambda(onAction, showBadge, cardLabel, cvcState(cvcInput), 0, 0).invoke(composer, changed)

    /** The inline form's heading. */
    @JvmStatic
    fun heading(changed: Int, composer: Composer) = composer.runComposable { Text("Confirm your CVC", style = MaterialTheme.typography.h6) }

    /** The inline CVC field; each edit goes to onChange. */
    @JvmStatic
    fun field(cardLabel: String, enabled: Boolean, cvcInput: String, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        ConfigureOutcome.CvcField(cardLabel, enabled, cvcState(cvcInput), { onChange(it) }, composer, 0)

    /** The CVC field's state for the typed CVC: confirming is allowed from three digits on. */
    private fun cvcState(cvcInput: String) = StateValue(R.string.cvc_label, cvcInput, cvcInput.length >= 3)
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
