package payments

/** The saved payment method a checkout row shows. */
sealed class PaymentMethodDetails

/** A saved card found for the customer, with whether it is their default. */
data class DiscoverReadersCall(
    val id: String,
    val last4: String?,
    val label: String,
    val description: String?,
    val isDefault: Boolean,
) : PaymentMethodDetails()

/** Any other payment method, shown as is. */
data class OtherPaymentMethod(val label: String) : PaymentMethodDetails()
