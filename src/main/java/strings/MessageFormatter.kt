package strings

import androidx.compose.runtime.Composable
import app.text.PaymentMethodItem

/** A resolvable text as shown: app.text.MessageFormatter's format, under the name PinComposables calls. */
@Composable
fun MessageFormatter(item: PaymentMethodItem): String = app.text.MessageFormatter.format(item)
