package app.routing

import androidx.compose.runtime.mutableStateListOf

/** The routes a flow has shown, oldest first; back drops the newest while one stays. */
class Navigator(vararg routes: String) {
    val backStack = mutableStateListOf(*routes)

    /** Drops the newest route; false when there is no earlier one to go back to. */
    fun navigateBack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}
