@file:JvmName("PinCodeFieldKt")
package app.pincode

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** The PIN typed so far (digits only, at most six). */
class PinCodeState {
    var pin by mutableStateOf("")
        private set

    fun onValueChange(value: String) {
        pin = value.filter { it.isDigit() }.take(6)
    }
}

/** A PIN entry field bound to its state, typing only while enabled. */
@Composable
fun PinCodeField(modifier: Modifier, state: PinCodeState, enabled: Boolean) {
    OutlinedTextField(state.pin, state::onValueChange, modifier, enabled, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword), singleLine = true)
}
