package app.navigation

/** A navigator app.component.ValueProvider provides anew for any kind past 11. */
class NavHostNavigator
