package app.payments

/** Provides the compose host a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface HostProvider : javax.inject.Provider<Any?>

/** The session host a pool factory is built with. */
interface SessionHost
