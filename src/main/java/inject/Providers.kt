package inject

/** Provides the session host a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface ContextResolver : javax.inject.Provider<Any?>

/** A provider a pool factory keeps unresolved, reading it later (kind 0). */
interface LazyProvider : javax.inject.Provider<Any?>
