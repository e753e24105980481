package app.checkout

/** Small helper holding two different values. */
class ContextHolder(val context: kotlin.coroutines.CoroutineContext, val registry: dagger.internal.Provider<*>)
