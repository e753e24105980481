@file:JvmName("ButtonParts")

package app.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/*
 * The Compose content of ButtonComposables' and ToggleComposables' Java composables (which restart
 * through the first commit's lambda groups). A colour is its packed long here.
 */

/** A small indefinite progress ring in the given colour. */
@Composable
fun Spinner(modifier: Modifier, color: Color) {
    CircularProgressIndicator(modifier.size(16.dp), color = color, strokeWidth = 2.dp)
}

/** Kotlin's way to the Java composable ButtonComposables.buttonLabel. */
@Composable
fun TextButtonLabel(text: String, color: Color, style: TextStyle, enabled: Boolean, loading: Boolean, locked: Boolean) {
    ButtonComposables.buttonLabel(text, color.value.toLong(), style, enabled, loading, locked, currentComposer, 0)
}

/** A button label as wide as the button: the text with a spinner while loading, else a lock if locked. */
@Composable
fun ButtonLabelContent(text: String, color: Long, style: TextStyle, enabled: Boolean, loading: Boolean, locked: Boolean) {
    val labelColor = Color(color.toULong())
    val content = LabeledLockContent(text, labelColor, style, loading, locked, labelColor, enabled)
    BoxWithConstraints(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 0) }
}

/** The trailing action beside a button: an icon button running onClick, shown when visible. */
@Composable
fun ButtonAccessory(enabled: Boolean, visible: Boolean, onClick: (() -> Unit)?) {
    if (visible && onClick != null) {
        IconButton(onClick, Modifier.testTag("button_accessory"), enabled) {
            Icon(painterResource(R_LOCK), "more")
        }
    }
}

/** A switch whose change runs onToggle. */
@Composable
fun ToggleRowContent(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Switch(checked, { onToggle() }, Modifier.testTag("toggle_row"), enabled)
}

/** A checkbox whose change runs onToggle. */
@Composable
fun CheckToggleContent(checked: Boolean, enabled: Boolean, onToggle: () -> Unit) {
    Checkbox(checked, { onToggle() }, Modifier.testTag("verify_code_toggle"), enabled)
}

private const val R_LOCK = 2131231647
