package elements

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.compose.lambdas.runComposable
import forminputs.FormInput

/** Where a status row stands in its group; drawn as a leading mark. */
sealed class RowMarker(val mark: String)
class StartMarker : RowMarker("┌")
object MiddleMarker : RowMarker("├")
object EndMarker : RowMarker("└")

/** The entered values of a form, by field label. */
class FormElementState { val values = HashMap<String, String>() }

/** A banner's text and its action label. */
data class BannerState(val text: String, val action: String?)

/** Keeps a laid-out node's window bounds in the state it is handed. */
class PositionCallback(private val state: MutableState<Any?>, private val id: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates.boundsInWindow()
    }
}

/** One block of text. */
object TextBlock {
    @JvmStatic
    fun show(text: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { Text(text, modifier ?: Modifier) }
}

/** A status row: mark and label, tapped for the primary action, with a secondary button. */
object StatusRowView {
    @JvmStatic
    fun show(label: String, showAction: Boolean, enabled: Boolean, modifier: Modifier?, marker: RowMarker, onPrimary: () -> Unit, onSecondary: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.runComposable {
            Row(modifier ?: Modifier) {
                TextButton(onClick = onPrimary, enabled = enabled) { Text(marker.mark + " " + label) }
                if (showAction) TextButton(onClick = onSecondary, enabled = enabled) { Text("Edit") }
            }
        }
}

/** A form's fields, each with its entered value, in a scrolling column. */
object FormElements {
    @JvmStatic
    fun show(input: FormInput, state: FormElementState, modifier: Modifier, scrollState: ScrollState, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(modifier.verticalScroll(scrollState)) { input.fields.forEach { field -> Text(field + ": " + (state.values[field] ?: "")) } }
        }
}

/** A form's title and lines with its submit and cancel buttons. */
object FormSection {
    @JvmStatic
    fun show(model: forms.FormModel, title: String, onSubmit: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(title)
                model.lines.forEach { Text(it) }
                TextButton(onClick = onSubmit, enabled = model.complete) { Text("Submit") }
                TextButton(onClick = onCancel) { Text("Cancel") }
            }
        }
}
