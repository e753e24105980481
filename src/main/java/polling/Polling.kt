package polling

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.MutableStateFlow

/** The polling screen's state: whether the QR code shows, and the wait's status text. */
data class PollingState(val qrVisible: Boolean, val status: String)

/** Keeps the polling state in the activity's store; hideQrCode turns the QR view off. */
class PollingViewModel @JvmOverloads constructor(initial: PollingState = PollingState(true, "Waiting for the payment")) : ViewModel() {
    val uiState = MutableStateFlow(initial)

    fun hideQrCode() {
        uiState.value = uiState.value.copy(qrVisible = false)
    }
}

/** The QR code's text and label, and a button that hides it. */
object QrCodeView {
    @JvmStatic
    fun show(code: String, label: String?, onHide: () -> Unit, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            if (label != null) Text(label)
            Text(code)
            TextButton(onClick = onHide) { Text("Hide QR code") }
        }
    }
}

/** The wait: the view model's status text. */
object PollingScreen {
    @JvmStatic
    fun show(viewModel: PollingViewModel, modifier: Modifier?, composer: Composer, changed: Int) = composer.runComposable {
        val state = viewModel.uiState.collectAsState().value
        Column(modifier ?: Modifier) {
            Text(state.status)
        }
    }
}
