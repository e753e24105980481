package accounts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.dispatch5.IconLambda
import app.dispatch5.describedIcon
import app.dispatch8.ListItemWrapper
import buttons.ButtonState
import serializers.ListItemData

/** The actions of a list item: a tap on the item hands its value to onAction; the buttons run their actions. */
object ActionIconLambda {
    /** An item with its button: the button (in its state) runs onClick, "Cancel" runs secondaryAction. */
    @JvmStatic
    @Composable
    fun listItemActions(
        enabled: Boolean, visible: Boolean, item: ListItemWrapper, button: ButtonState,
        onClick: () -> Unit, secondaryAction: () -> Unit, onAction: (Any?) -> Unit,
    ) {
        if (!visible) return
        Row(Modifier.clickable(enabled = enabled) { onAction(item.value()) }) {
            Text(item.value().toString())
            TextButton(onClick = onClick, enabled = enabled && button.enabled) { Text(button.label) }
            TextButton(onClick = secondaryAction, enabled = enabled) { Text("Cancel") }
        }
    }

    /** An item shown by its text: title and subtitle; "Edit" runs onClick, "Remove" runs secondaryAction. */
    @JvmStatic
    @Composable
    fun listDataActions(
        enabled: Boolean, visible: Boolean, data: ListItemData, item: ListItemWrapper,
        onClick: () -> Unit, secondaryAction: () -> Unit, onAction: (Any?) -> Unit,
    ) {
        if (!visible) return
        Row(Modifier.clickable(enabled = enabled) { onAction(item.value()) }) {
            Column {
                Text(data.title)
                data.subtitle?.let { Text(it) }
            }
            TextButton(onClick = onClick, enabled = enabled) { Text("Edit") }
            TextButton(onClick = secondaryAction, enabled = enabled) { Text("Remove") }
        }
    }

    /** An action's icon slot in modifier with its content description, on an explicit Composer (IconLambda kind 1 re-runs it). */
    @JvmStatic
    fun Content(changed: Int, composer: Composer, modifier: Modifier, contentDescription: String) =
        describedIcon(composer, 0x3a95f0b2, modifier, contentDescription) { IconLambda(modifier, contentDescription, changed) }
}
