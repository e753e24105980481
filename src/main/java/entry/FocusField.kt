package entry

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** A field's label and text, and whether it takes focus when first shown. */
class FocusModel(val label: String, text: String = "", val focusOnShow: Boolean = true) {
    val text = mutableStateOf(text)
}

/** A text field that [requester] can focus; it asks for focus on first show when the model says so. */
@Composable
fun FocusField(model: FocusModel, requester: FocusRequester) {
    TextField(
        value = model.text.value,
        onValueChange = { model.text.value = it },
        modifier = Modifier.focusRequester(requester),
        label = { Text(model.label) },
        singleLine = true,
    )
    if (model.focusOnShow) {
        LaunchedEffect(requester) { requester.requestFocus() }
    }
}
