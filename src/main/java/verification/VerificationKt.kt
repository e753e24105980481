package verification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.lambdas.runComposable
import wallet.Notice

/** The Link code sheet's parts. */
object VerificationKt {
    /** The heading; centred in the dialog form. */
    fun Header(isDialog: Boolean, composer: Composer, changed: Int) = composer.runComposable {
        Text("Verification code", Modifier.fillMaxWidth(), style = MaterialTheme.typography.h6,
            textAlign = if (isDialog) TextAlign.Center else TextAlign.Start)
    }

    /** The main button labelled [label], off while processing. */
    fun Actions(isProcessing: Boolean, label: String, onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        Button(onClick, Modifier.fillMaxWidth(), enabled = !isProcessing) { Text(label) }
    }

    fun NoticeView(notice: Notice, composer: Composer, changed: Int) = composer.runComposable { Text(notice.text) }

    /** The footer link labelled [label], off while processing. */
    fun Footer(label: String, isProcessing: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        TextButton(onClick, enabled = !isProcessing) { Text(label) }
    }
}
