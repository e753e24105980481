package model

import com.stripe.android.model.StripeIntent

/** A payment intent as PaymentModule.getErrorMessage2 reads it. */
class PaymentRequest(
    val intentStatus: StripeIntent.Status?,
    val lastPaymentError: IntentError?,
    val metadataTag: MetadataTag?,
    val liveMode: Boolean,
    private val nextAction: Any? = null,
) : Request() {
    override val status: StripeIntent.Status? get() = intentStatus

    override fun metadataTag(): MetadataTag? = metadataTag

    override fun actionData(): Any? = nextAction
}

/** A setup intent as PaymentModule.getErrorMessage2 reads it. */
class SetupRequest(
    override val status: StripeIntent.Status?,
    val lastSetupError: IntentError?,
    private val tag: MetadataTag?,
    val liveMode: Boolean,
    private val nextAction: Any? = null,
) : Request() {
    override fun metadataTag(): MetadataTag? = tag

    override fun actionData(): Any? = nextAction
}

/** An intent's last error: its code, message, where it came from (label "card_error" for card errors) and detail code. */
class IntentError(val code: String?, val message: String?, val source: ErrorSource?, val detail: String?)

class ErrorSource(val label: String)

/** The tag of an intent's payment method: which kind of method it is. */
class MetadataTag(val key: ConfigurationKey?)

/**
 * A payment method kind; expectsAction marks kinds whose intents normally wait in RequiresAction
 * (a card waiting there has not been authenticated). Card is the only kind any file names.
 */
enum class ConfigurationKey(val expectsAction: Boolean) {
    Card(false),
}

/** A card's own next action: while a card intent holds one, no failure message is shown. */
class CardActionData
