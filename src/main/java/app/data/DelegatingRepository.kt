package app.data

import app.model.Request
import app.model.SyncState
import app.payments.ui.HostContainer

/** Hands the sync steps to the functions it was given: finding a request's host, storing a sync state. */
class DelegatingRepository(
    private val findHost: suspend (Request) -> HostContainer?,
    private val store: suspend (SyncState) -> Boolean,
) {
    suspend fun hostFor(request: Request): HostContainer? = findHost(request)

    suspend fun save(state: SyncState): Boolean = store(state)
}
