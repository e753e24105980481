/*
 * Connects a channel of navigation commands to a NavHostController from inside composition. One
 * effect reports each new current back stack entry together with the controller's previous entry.
 * A second effect reads commands in order, waits for the keyboard to hide, then navigates, goes
 * up, or finishes the activity.
 */
@file:JvmName("NavigationEffects")

package app.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import kotlinx.coroutines.channels.Channel

@Composable
fun HandleNavigation(
    navigationChannel: Channel<NavigationCommand>,
    navHostController: NavHostController,
    keyboardDismisser: KeyboardDismisser?,
    onNavigate: (NavigateTo) -> Unit = {},
    onBackStackEntryUpdated: (NavBackStackEntryUpdate) -> Unit
) {
    val activity = LocalActivity.current

    // The value is null until the flow first emits, so the first report can carry a null current
    // entry.
    val navBackStackEntry by navHostController.currentBackStackEntryFlow.collectAsState(initial = null)

    LaunchedEffect(navBackStackEntry) {
        onBackStackEntryUpdated(
            NavBackStackEntryUpdate(
                previousBackStackEntry = navHostController.previousBackStackEntry,
                currentBackStackEntry = navBackStackEntry
            )
        )
    }

    // Restarts whenever the activity, controller or channel changes; the loop ends only when the
    // channel closes or the effect is cancelled.
    LaunchedEffect(activity, navHostController, navigationChannel) {
        for (navCommand in navigationChannel) {
            // before processing any navigation requests, be sure keyboard is invisible
            keyboardDismisser?.dismissKeyboardIfVisible()

            when (navCommand) {
                is NavigateTo -> {
                    // Runs before navigate, so the callback sees the command before the controller
                    // changes.
                    onNavigate(navCommand)

                    navHostController.navigate(navCommand.route) {

                        if (navCommand.isSingleTop) {
                            launchSingleTop = true
                        }

                        // Pops back to the target route; this@apply reads the target's
                        // isInclusive, because the inner block has its own inclusive property.
                        navCommand.popUpTo?.apply {

                            popUpTo(route = route) {
                                inclusive = this@apply.isInclusive
                            }
                        }
                    }
                }

                is GoBack -> {
                    navHostController.navigateUp()
                }

                is ExitApp -> {
                    // If no activity is available, activity is null and ExitApp does nothing.
                    activity?.finish()
                }
            }
        }
    }
}
