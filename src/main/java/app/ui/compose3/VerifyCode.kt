package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** What the code-verification screen shows. */
data class VerifyCodeState(
    val email: String,
    val codeSentNotice: Boolean = false,
    val consentShown: Boolean = false,
    val changeEmailRequested: Boolean = false,
    val closed: Boolean = false,
    val focused: Boolean = false,
    val submitting: Boolean = false,
    val error: ui.UiError? = null,
    val resending: Boolean = false,
    val isComplete: Boolean = false,
) {
    companion object {
        /** The state after a code submit: submitting, error, resending and completion replaced (mask: the fields kept). */
        fun copyWith(state: VerifyCodeState, submitting: Boolean, error: ui.UiError?, resending: Boolean, isComplete: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(submitting = submitting, error = error, resending = resending, isComplete = isComplete)
    }
}

/** Sends the typed code for checking; the flag is passed through from the caller. */
interface VerifyCodeEvents {
    suspend fun submitCode(flag: Boolean): Result<Any?>
}

/** The one-time code typed so far. */
class OtpInputState(val length: Int = 6) {
    var code by mutableStateOf("")
        private set

    fun onValueChange(value: String) {
        code = value.filter { it.isDigit() }.take(length)
    }
}

/** Keeps the code-verification screen's state and takes its events. */
class VerifyCodeViewModel(email: String, val events: VerifyCodeEvents) : ViewModel() {
    val state = MutableStateFlow(VerifyCodeState(email))
    val stateFlow: StateFlow<VerifyCodeState> = state
    val inputFieldState = OtpInputState()

    fun onBack() = state.update { it.copy(closed = true) }

    fun onFocusRequested() = state.update { it.copy(focused = true) }

    fun didShowCodeSentNotification() = state.update { it.copy(codeSentNotice = false) }

    fun onChangeEmailButtonClicked() = state.update { it.copy(changeEmailRequested = true) }

    fun resendCode() {
        inputFieldState.onValueChange("")
        state.update { it.copy(codeSentNotice = true) }
    }

    fun onConsentShown() = state.update { it.copy(consentShown = true) }
}

/** The code-verification screen. */
object VerifyCodeComposable {
    /** The code screen's checkbox: checked, enabled; a change runs onToggle (ToggleLambda's other modes). */
    @JvmStatic
    @Composable
    fun verifyCodeToggle(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
        app.ui.CheckToggleContent(checked, enabled, onToggle)
    }

    /** Placeholder for the flag-only verify-code content, which no file holds: a blank block when set. */
    @JvmStatic
    @Composable
    fun Content(flag: Boolean) {
        if (flag) app.billing.ContentScreen.Placeholder(Modifier.padding(12.dp))
    }

    /** The verify-code button: enabled by the flag, a click runs onClick, content is its label. */
    @JvmStatic
    @Composable
    fun VerifyCode(enabled: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        Button(onClick = onClick, enabled = enabled, content = content)
    }

    @Composable
    fun Content(
        state: VerifyCodeState,
        inputFieldState: OtpInputState,
        onBack: () -> Unit,
        onFocusRequested: () -> Unit,
        didShowCodeSentNotification: () -> Unit,
        onChangeEmailButtonClicked: () -> Unit,
        resendCode: () -> Unit,
        onConsentShown: () -> Unit,
    ) {
        LaunchedEffect(Unit) { onConsentShown() }
        if (state.codeSentNotice) {
            LaunchedEffect(state) { didShowCodeSentNotification() }
        }
        Column(Modifier.padding(16.dp)) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Enter the code sent to ${state.email}")
            TextField(
                value = inputFieldState.code,
                onValueChange = inputFieldState::onValueChange,
                modifier = Modifier.onFocusChanged { if (it.isFocused) onFocusRequested() },
            )
            if (state.codeSentNotice) Text("A new code was sent.")
            Button(onClick = resendCode) { Text("Resend code") }
            TextButton(onClick = onChangeEmailButtonClicked) { Text("Change email") }
        }
    }
}
