package api

/** The network service app.checkout.ServiceProvider type 4 builds (a link API client is built over it). */
class NetworkService(
    @JvmField val client: networking.NetworkClientRef?,
    @JvmField val tag: app.payments.parts.ViewHolderTag?,
    @JvmField val cardReader: cardreader.CardReaderRef?,
    @JvmField val analytics: analytics.Analytics?,
)
