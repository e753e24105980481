package app.navigation

/** What a screen asks the navigation host to do: go to a route ([NavigateTo]), go back, or leave. */
sealed class NavigationCommand

/** Back one destination. */
object GoBack : NavigationCommand()

/** Finish the activity. */
object ExitApp : NavigationCommand()
