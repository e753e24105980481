package strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.text.PaymentMethodItem

/** A resolvable text as shown: resolved against the composition's context. */
@Composable
fun MessageFormatter(item: PaymentMethodItem): String = item.resolve(LocalContext.current)
