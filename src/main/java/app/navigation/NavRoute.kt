package app.navigation

/** A destination (its route) to pop back to; inclusive pops the destination itself too. */
interface NavRoute {
    val isInclusive: Boolean
    val route: String
}
