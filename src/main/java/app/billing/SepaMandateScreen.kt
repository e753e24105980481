/*
 * Shows the SEPA Direct Debit mandate: a heading, a sentence naming the party the user authorises
 * to debit their account, then a full-width accept button and a cancel button. render runs the
 * composable Screen on the caller's composer; its changed flags are not read.
 */
package app.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** The SEPA mandate screen: the mandate for the merchant name, accept and cancel. */
object SepaMandateScreen {
    /** Draws the screen on the explicit composer; changed is the caller's flags. */
    @JvmStatic
    fun render(changed: Int, composer: Composer, name: String, onAccept: () -> Unit, onCancel: () -> Unit) {
        composer.runComposable { Screen(name, onAccept, onCancel) }
    }

    @Composable
    private fun Screen(name: String, onAccept: () -> Unit, onCancel: () -> Unit) {
        // The 20 dp padding surrounds the whole column, and the 12 dp spacing goes between every
        // pair of children.
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("SEPA Direct Debit mandate", style = MaterialTheme.typography.h6)
            // The name is inserted into the sentence exactly as given.
            Text("By continuing, you authorise $name to send instructions to your bank to debit your account.")
            // Acceptance is only reported through onAccept; nothing here stores it, so the caller
            // decides what follows.
            Button(onAccept, Modifier.fillMaxWidth()) { Text("Continue") }
            TextButton(onCancel, Modifier.fillMaxWidth()) { Text("Cancel") }
        }
    }
}
