package app.navigation

/** Builds navigation routes. */
object NavRouteFactory {
    /** The route followed by its arguments as a query ("route?id={id}"); no arguments: the route alone. */
    @JvmStatic
    fun createRoute(route: String, arguments: Map<String, String>): String =
        if (arguments.isEmpty()) route else route + arguments.entries.joinToString("&", "?") { "${it.key}=${it.value}" }
}
