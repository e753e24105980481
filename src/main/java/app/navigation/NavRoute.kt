package app.navigation

/** A destination to pop back to; inclusive pops the destination itself too. */
interface NavRoute {
    val isInclusive: Boolean
}
