package app.billing

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** The card form's expiry input. */
object ExpiryDateComposables {
    /** The expiry text field, editable when its state allows, marked as an error when [flagged]; edits go to [onValueChange]; NavigationContent variant 0 restarts it. */
    @JvmStatic
    fun ExpiryDateInput(
        modifier: Modifier, state: ExpiryDateState, flagged: Boolean, onValueChange: (Any?) -> Unit,
        interactionSource: MutableInteractionSource, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1633491787)
        c.runComposable {
            TextField(state.text, { onValueChange(it) }, modifier, enabled = state.enabled, isError = flagged, interactionSource = interactionSource)
        }
        c.endRestartGroup()?.updateScope(NavigationContent(modifier, state, flagged, onValueChange, interactionSource, changed) as (Composer, Int) -> Unit)
    }
}
