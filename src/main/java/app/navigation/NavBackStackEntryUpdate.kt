/*
 * Holds the previous and current back stack entries for one update; either one can be null.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry

data class NavBackStackEntryUpdate(
    val previousBackStackEntry: NavBackStackEntry?,
    val currentBackStackEntry: NavBackStackEntry?
)
