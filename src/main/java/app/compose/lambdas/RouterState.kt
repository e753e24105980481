package app.compose.lambdas

/** The router state a ScreenViewModel is built with (SwitchingProvider's default case). */
interface RouterState
