@file:JvmName("MethodList")

package app.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import methods.PaymentMethodItem

/** How [render]'s rows are set out (no settings are read yet). */
class PinRowConfig

/** The payment methods as radio rows, [selected] marked; a row picked, when [enabled], goes to [onSelect]. Nothing when not [visible]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun render(config: PinRowConfig, items: ArrayList<*>, onSelect: (Any?) -> Unit, enabled: Boolean, selected: PaymentMethodItem?, visible: Boolean) {
    if (visible) {
        Column {
            for (item in items) {
                Row(Modifier.selectable(item == selected, enabled) { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(item == selected, null, enabled = enabled)
                    Text(item.toString())
                }
            }
        }
    }
}
