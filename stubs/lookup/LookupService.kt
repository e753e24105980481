/*
 * Stand-in for the payment SDK's lookup service (the SDK isn't served at the version the app
 * names): answers a query with the known entries that start with it, ignoring case.
 */
package lookup

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LookupService(private val entries: List<String>) {
    private val _results = MutableStateFlow<List<String>>(emptyList())

    /** The answer to the last finished lookup. */
    val results: StateFlow<List<String>> = _results

    suspend fun lookup(query: String): List<String> {
        val found = entries.filter { it.startsWith(query, ignoreCase = true) }
        _results.value = found
        return found
    }
}
