package model

/** A postal address as the payment API sends it. */
data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)

/** Billing details as the payment API sends them, with the verified ones beside. */
data class BillingDetails(
    val address: Address?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val verifiedAddress: Address?,
    val verifiedEmail: String?,
    val verifiedName: String?,
    val verifiedPhone: String?,
)

/**
 * A request the app sends on. Intents (PaymentRequest, SetupRequest) answer their status, their
 * payment method's tag and next action; other requests answer null.
 */
open class Request {
    open val status: com.stripe.android.model.StripeIntent.Status? get() = null

    open fun metadataTag(): MetadataTag? = null

    open fun actionData(): Any? = null
}

/** A request carried as its raw text. */
class RawRequest(val rawValue: String) : Request()
