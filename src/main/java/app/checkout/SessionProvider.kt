package app.checkout

/** Provides the checkout owner of a tap-to-add part (ServiceProvider type 0). */
interface SessionProvider : javax.inject.Provider<Any?>
