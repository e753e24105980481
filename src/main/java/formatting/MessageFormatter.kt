package formatting

import androidx.compose.runtime.Composer
import items.PaymentMethodItem

/** The text a payment method's row shows. */
object MessageFormatter {
    /** The label, followed by the card's last four digits when it has them. */
    @JvmStatic
    fun format(item: PaymentMethodItem, composer: Composer): String =
        if (item.last4 == null) item.label else "${item.label} ···· ${item.last4}"
}
