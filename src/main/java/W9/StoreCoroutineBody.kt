package W9

import kotlinx.coroutines.CoroutineScope

/** The store's coroutine bodies, chosen by kind; kind 25 refreshes the store. */
class StoreCoroutineBody(private val store: Any?, private val extra: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> (store as ig.RefreshingStore).refresh()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
