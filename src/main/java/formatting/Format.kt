package formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.text.PaymentMethodItem

/** The text, resolved against the composition's context. */
@Composable
fun PaymentMethodItem.format(): String = resolve(LocalContext.current)
