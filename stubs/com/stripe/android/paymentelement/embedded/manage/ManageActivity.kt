// Stands in for the payment SDK's embedded "manage saved methods" activity (not served here): its
// screen state (l()), the screen drawn from a state (k: each method selects it, Done finishes), and
// the result it reports (m: RESULT_OK when confirmed).
package com.stripe.android.paymentelement.embedded.manage

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.MutableStateFlow
import manage.ManageState

open class ManageActivity : ComponentActivity() {
    private val state = MutableStateFlow(ManageState(emptyList(), null, false))

    fun l(): MutableStateFlow<ManageState> = state

    fun k(model: MutableStateFlow<ManageState>, current: ManageState, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            current.methods.forEach { m -> TextButton(onClick = { model.value = current.copy(selected = m) }) { Text(if (m == current.selected) "✓ $m" else m) } }
            TextButton(onClick = { model.value = current.copy(done = true) }) { Text("Done") }
        }
    }

    fun m(confirmed: Boolean) {
        setResult(if (confirmed) RESULT_OK else RESULT_CANCELED)
    }
}
