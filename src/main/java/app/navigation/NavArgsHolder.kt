package app.navigation

/** A destination's route and the named arguments it takes. */
class NavArgsHolder(@JvmField val route: String, @JvmField val arguments: List<Argument>) {
    class Argument(@JvmField val name: String)
}
