package confirm

import com.stripe.android.model.StripeIntent

/** How a payment intent is confirmed. */
enum class ConfirmationMethod {
    Automatic,
    AutomaticAsync,
    Manual,
}

/** What a confirmation confirms: an intent the app made, or a saved payment method. */
sealed class ConfirmSourceBase

data class IntentConfirmSource(
    val amount: Long?,
    val intentId: String?,
    val setupFutureUsage: StripeIntent.Usage?,
    val confirmationMethod: ConfirmationMethod,
    val paymentMethodOptionsJson: String?,
) : ConfirmSourceBase()

data class PaymentMethodConfirmSource(
    val paymentMethodId: String,
    val setupFutureUsage: StripeIntent.Usage,
) : ConfirmSourceBase()

/** The parameters a confirmation is sent with. */
data class ConfirmParams(
    val source: ConfirmSourceBase,
    val attributes: Map<String, String>,
    val idempotencyKey: String?,
    val returnUrl: String?,
)
