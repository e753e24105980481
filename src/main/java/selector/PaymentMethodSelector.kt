package selector

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import item.PaymentMethodItem
import text.formatMessage

/** Shows the item; choosing it closes the selector through [onDismiss]. */
@Composable
fun PaymentMethodSelector(item: PaymentMethodItem, onDismiss: () -> Unit) {
    Text(formatMessage(item), Modifier.clickable { onDismiss() })
}
