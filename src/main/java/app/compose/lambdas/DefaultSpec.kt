package app.compose.lambdas

/** The default spec DependencyFactory kind 24 provides, new per get(). */
class DefaultSpec
