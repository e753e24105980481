package text

import item.PaymentMethodItem

/** The item's label, followed by its last four digits when it has them. */
fun formatMessage(item: PaymentMethodItem): String =
    if (item.lastFour == null) item.label else "${item.label} •••• ${item.lastFour}"
