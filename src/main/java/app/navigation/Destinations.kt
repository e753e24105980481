package app.navigation

/** A pane the bank-connection flow navigates to, by its route. */
abstract class Destination(val route: String) {
    companion object {
        /** The destination's route, naming the pane it was opened from (if any) as referrer. */
        fun routeOf(destination: Destination, referrer: String?): String =
            if (referrer == null) destination.route else "${destination.route}?referrer=$referrer"
    }
}

object RepairAuthDestination : Destination("repair_auth")

object InstitutionPickerDestination : Destination("institution_picker")

object InstitutionAuthDestination : Destination("institution_auth")

object SkipDestination : Destination("skip")

/** The flow's back stack of routes: navigate pushes one, goBack pops the top one. */
class PaneNavigator {
    val backStack = mutableListOf<String>()

    fun navigate(route: String) {
        backStack += route
    }

    fun goBack() {
        backStack.removeLastOrNull()
    }
}
