/*
 * Its default navigateTo queues a single-top NavigateTo command on the channel supplied by the
 * implementer.
 */
package app.navigation

import kotlinx.coroutines.channels.Channel

interface Navigator2 {

    fun navigationChannel(): Channel<NavigationCommand>

    fun navigateTo(route: String, popUpTo: NavRoute? = null) {
        // trySend never suspends, and its result is not checked here.
        navigationChannel().trySend(
            NavigateTo(
                route = route,
                popUpTo = popUpTo,
                isSingleTop = true
            )
        )
    }
}
