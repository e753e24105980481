package app.lists

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

/** Where a list's items come from. */
fun interface ItemsRepository {
    fun items(): Flow<Any?>
}

/** A list screen's controller: whether it is loaded, and the repository its items come from. */
class ListController(val isLoaded: State<Boolean>, private val repository: ItemsRepository) {
    fun repository(): Source = Source(repository.items())

    /** The repository's items. */
    class Source(val items: Flow<Any?>)
}
