package linkapi

/** The Link API client app.checkout.ServiceProvider type 5 builds over a network service. */
class LinkApiClient(
    @JvmField val networkService: api.NetworkService?,
    @JvmField val config: link.LinkConfigRef?,
    @JvmField val configSource: configsource.ConfigSource?,
    @JvmField val auth: network.AuthRef?,
) : P9.LinkApiClient
