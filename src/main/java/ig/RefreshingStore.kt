package ig

import kotlinx.coroutines.CoroutineScope

/** A store that refreshes its value in its scope (g), and when it last launched one (q_2). */
class RefreshingStore(@JvmField val g: CoroutineScope, private val load: suspend () -> Unit) {
    @JvmField
    var q_2: Long = 0L

    /** Loads the store's value anew. */
    suspend fun refresh() = load()
}
