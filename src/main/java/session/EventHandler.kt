package session

/** The event handler a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface EventHandler
