package app.compose.lambdas

/** A flag configuration; DependencyFactory kind 23 hands out a new one with enabled set. */
class FlagConfig {
    @JvmField
    var enabled: Boolean = false
}
