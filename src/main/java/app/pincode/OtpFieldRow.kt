package app.pincode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import app.compose.lambdas.runComposable

/** What a PIN cell does once a digit is typed; callers read no member of it. */
class OtpKeyHandler

/** One PIN digit cell, on an explicit Composer. */
object OtpFieldRow {
    /**
     * A one-digit field showing [digit] ([placeholder] while empty); a typed digit goes to
     * [state]'s cell [position] and focus moves to the next cell.
     */
    @JvmStatic
    fun OtpFieldRow(
        digit: String, focused: Boolean, style: TextStyle, state: InputFieldState, position: Int,
        focusManager: FocusManager, modifier: Modifier, enabled: Boolean, keyHandler: OtpKeyHandler?,
        placeholder: String, composer: Composer, changed: Int,
    ) = composer.runComposable {
        Box(contentAlignment = Alignment.Center) {
            BasicTextField(
                digit,
                { text ->
                    if (state.controller.onDigitChanged(position, text) > 0) focusManager.moveFocus(FocusDirection.Next)
                },
                modifier, enabled, textStyle = style, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            if (digit.isEmpty() && !focused) Text(placeholder, style = style)
        }
    }
}
