package routes

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** Draws a navigation route's screen for its back-stack entry. */
fun interface RouteContent {
    fun render(entry: NavBackStackEntry, composer: Composer, changed: Int)
}
