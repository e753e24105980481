package listeners

/** Provides the error listener a sheet controller is built with (app.checkout.DependencyFactory kind 2). */
interface ErrorListenerProvider : javax.inject.Provider<Any?>
