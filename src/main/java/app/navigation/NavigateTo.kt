/*
 * Navigation command that carries a route, an optional pop-up target and a single-top flag.
 */
package app.navigation

data class NavigateTo(
    val route: String,
    val popUpTo: NavRoute?,
    val isSingleTop: Boolean
) : NavigationCommand()
