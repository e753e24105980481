package navigation

/** Moves the flow between panes. */
interface NavigationManager
