package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.ui.Modifier

// The sheet body app.payment.DispatchingComposable kind 0 lays out: its only part is the
// dismiss action it is handed.
fun SheetContent(onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
    Column(Modifier.fillMaxWidth()) {
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
