package app.compose.lambdas

/** The scope a sheet event reporter is built with (app.checkout.DependencyFactory kind 3). */
interface ScopeHolder
