/*
 * A NavRoute whose pop is always inclusive; two Routes are equal exactly when their route strings
 * match.
 */
package app.navigation

class Route(override val route: String) : NavRoute {
    override val isInclusive = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Route) return false
        return route == other.route
    }

    /**
     * Combines the constant inclusive flag with the route's hash, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = true.hashCode() * 31 + route.hashCode()

    override fun toString(): String = "Route(inclusive=true, route=$route)"
}
