package search

import kotlinx.coroutines.Job

/** The lookup running for the current query, if any. */
class SearchState {
    var searchJob: Job? = null
}
