package impl

/**
 * A component app.checkout.ServiceProvider builds: type 2 from an image loader, a dispatcher, a repository
 * type, a context and an error reporter; type 3 from an error reporter, a fresh image cache, a callback, a
 * set and a delegate. Its parts in order.
 */
class ComponentImpl private constructor(@JvmField val parts: List<Any?>) {
    constructor(
        imageLoader: image.ImageLoader?,
        dispatcher: kotlinx.coroutines.CoroutineDispatcher?,
        repositoryType: repository.RepositoryType?,
        context: kotlin.coroutines.CoroutineContext?,
        errorReporter: errors.ErrorReporter?,
    ) : this(listOf(imageLoader, dispatcher, repositoryType, context, errorReporter))

    constructor(
        errorReporter: errors.ErrorReporter?,
        imageCache: cache.ImageCache?,
        callback: Function0<*>?,
        set: Set<*>?,
        delegate: app.bridge.Delegate?,
    ) : this(listOf(errorReporter, imageCache, callback, set, delegate))
}
