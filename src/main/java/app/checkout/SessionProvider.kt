package app.checkout

/** Provides the collecting step's parts (InlineContentLambda) of a tap-to-add part (ServiceProvider type 0). */
interface SessionProvider : javax.inject.Provider<Any?>
