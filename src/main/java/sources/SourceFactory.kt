package sources

/** Provides the coroutine context a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface SourceFactory : javax.inject.Provider<Any?>
