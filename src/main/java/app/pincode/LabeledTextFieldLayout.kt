package app.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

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
}
