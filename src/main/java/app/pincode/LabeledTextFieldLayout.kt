package app.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.compose.lambdas.runComposable

/** A field's frame: its label above the content; a disabled field is dimmed. */
object LabeledTextField {
    @JvmStatic
    @Composable
    fun Layout(modifier: Modifier = Modifier, field: FieldState, enabled: Boolean, content: @Composable () -> Unit) {
        val label by field.label.collectAsState()
        Column(if (enabled) modifier else modifier.alpha(ContentAlpha.disabled)) {
            Text(label)
            content()
        }
    }

    /** A field's text shown as plain text (not editable); a disabled one is dimmed. */
    @JvmStatic
    fun FieldText(text: String, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { Text(text, if (enabled) modifier ?: Modifier else (modifier ?: Modifier).alpha(ContentAlpha.disabled)) }

    /** The field's text input (LabeledTextField): imeAction 6 shows Next on the keyboard, 7 Done. */
    @JvmStatic
    fun TextInput(
        field: FieldState,
        enabled: Boolean,
        imeAction: Int,
        modifier: Modifier,
        trailing: Any?,
        minLines: Int,
        maxLines: Int,
        colors: Any?,
        readOnly: Boolean,
        isError: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.runComposable { LabeledTextField(field, enabled, imeAction, modifier) }

    /** A field's frame with its label above the content; the label takes the primary colour while the field has focus. */
    @JvmStatic
    fun Field(modifier: Modifier?, field: FieldState, hasFocus: Boolean?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            val label by field.label.collectAsState()
            Column(modifier ?: Modifier) {
                Text(label, color = if (hasFocus == true) MaterialTheme.colors.primary else Color.Unspecified)
                content(currentComposer, 0)
            }
        }
}
