package service

/** Provides a tap-to-add part's configuration holder (app.checkout.ServiceProvider's type-1 constructor). */
interface ServiceSource : javax.inject.Provider<Any?>
