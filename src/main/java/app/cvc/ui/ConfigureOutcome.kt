package app.cvc.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import cvc.CvcViews

/** The CVC sheet's composables, called from Java with an explicit Composer; each restarts through ForwardingLambda. */
object ConfigureOutcome {
    /** The CVC field: the card's label and the CVC input (see [CvcFieldLayout]). */
    @JvmStatic
    fun CvcField(label: String, enabled: Boolean, state: StateValue, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1016521531)
        CvcFieldLayout(label, enabled, state, onChange, c, 0)
        c.endRestartGroup()?.updateScope(restart(ForwardingLambda(label, enabled, state, onChange, changed, 1)))
    }

    /**
     * A row of the card's label and the CVC input: an outlined field whose label is LabelLambda 0
     * while enabled, else the typed CVC as text (LabelLambda 1). Each edit goes to onChange.
     */
    @JvmStatic
    fun CvcFieldLayout(label: String, enabled: Boolean, state: StateValue, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1180215862)
        c.runComposable {
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                if (enabled) {
                    OutlinedTextField(
                        state.text,
                        { onChange(it) },
                        Modifier.weight(1f),
                        label = { LabelLambda(state, 0).invoke(currentComposer, 0) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true,
                    )
                } else {
                    LabelLambda(state, 1).invoke(currentComposer, 0)
                }
            }
        }
        c.endRestartGroup()?.updateScope(restart(ForwardingLambda(label, enabled, state, onChange, changed, 0)))
    }

    /** The sheet's header: its title, the test-mode badge when [testMode], and the back button, which runs [onBack]. */
    @JvmStatic
    fun Header(testMode: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { CvcViews.heading(0, currentComposer) }
            if (testMode) Text("TEST MODE")
            TextButton({ onBack() }) { Text("Back") }
        }
    }

    /** The space between the header and the field. */
    @JvmStatic
    fun Spacing(changed: Int, composer: Composer) = composer.runComposable { Spacer(Modifier.height(16.dp)) }

    /** The confirm button; runs [onConfirm] while [enabled]. */
    @JvmStatic
    fun ConfirmButton(enabled: Boolean, onConfirm: () -> Any?, composer: Composer, changed: Int) = composer.runComposable {
        Button({ onConfirm() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled) { Text("Confirm") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun restart(lambda: ForwardingLambda) = lambda as (Composer, Int) -> Unit
}
