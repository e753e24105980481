package injection

/** Provides a session task's card-added step (app.checkout.ServiceProvider type 6). */
interface InjectionProvider : javax.inject.Provider<Any?>
