package app.checkout

import data.sync.SyncService
import requests.RequestHolder

/** Provides the sync service, reading its ten providers in order at each call. */
class CheckoutHelper(
    @JvmField val holder: RequestHolder,
    vararg providers: javax.inject.Provider<*>,
) : dagger.internal.Factory<SyncService> {
    private val providers = providers.toList()

    override fun get() = SyncService(providers.map { it.get() })
}
