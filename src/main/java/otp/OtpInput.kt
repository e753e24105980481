@file:JvmName("OtpInputKt")
package otp

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.ui.compose3.OtpInputState

/** The one-time code's input: a number field bound to the code state, typing only while enabled. */
@Composable
fun OtpInput(enabled: Boolean, state: OtpInputState, modifier: Modifier) {
    TextField(state.code, state::onValueChange, modifier, enabled, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true)
}
