package lookup

import kotlin.coroutines.Continuation
import viewmodels.StateViewModel

/** The lookup screen's state: the last search's outcome (null: none yet). */
data class LookupState(val results: Result<Any?>?)

/** Searches for a query through search, the result source. */
class LookupViewModel(val search: suspend (String?) -> Any?) : StateViewModel(LookupState(null))

/** The lookup view model's search for query, as a suspending task (completion: unused). */
class LookupTask(private val viewModel: LookupViewModel, private val query: String?, completion: Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.search(query)
}
