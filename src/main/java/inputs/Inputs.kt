package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.compose.lambdas.runComposable

/** A text input: its label and the text typed so far. */
class InputModel(val label: String) {
    val text = mutableStateOf("")
}

object Inputs {
    /**
     * An outlined text field for model. imeAction is the keyboard action's code (6 next, 7 done);
     * onImeAction, when given, runs on it. The last five values are left at their defaults
     * (bits 4 to 9 of default).
     */
    @JvmStatic
    fun Input(
        model: InputModel, enabled: Boolean, imeAction: Int, modifier: Modifier, onImeAction: (() -> Unit)?,
        minLines: Int, maxLength: Int, placeholder: String?, readOnly: Boolean, isError: Boolean,
        composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable {
        val action = when (imeAction) { 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default }
        OutlinedTextField(
            model.text.value,
            { if (maxLength <= 0 || it.length <= maxLength) model.text.value = it },
            modifier,
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(model.label) },
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = action),
            keyboardActions = KeyboardActions { onImeAction?.invoke() },
            singleLine = minLines <= 1,
        )
    }
}
