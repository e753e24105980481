package topbar

import elements.TopBarState
import kotlinx.coroutines.flow.StateFlow

/** A screen that tells the top bar what to show. */
interface TopBarSource {
    fun stateStream(): StateFlow<TopBarState>
}
