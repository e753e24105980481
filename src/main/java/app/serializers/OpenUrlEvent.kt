package app.serializers

/** Asks the screen to open a link. */
class OpenUrlEvent(val url: String)

/** A linked account, named by its client secret. */
data class PaymentAccountRef(val clientSecret: String)
