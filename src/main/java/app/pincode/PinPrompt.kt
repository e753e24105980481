@file:JvmName("PinPromptKt")

package app.pincode

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.text.PaymentMethodItem
import strings.MessageFormatter

/** The prompt above a PIN field: the item's text (no first-commit file holds this composable; it shows what its caller hands it). */
@Composable
fun PinPrompt(item: PaymentMethodItem) {
    Text(text = MessageFormatter(item = item), style = MaterialTheme.typography.body1)
}
