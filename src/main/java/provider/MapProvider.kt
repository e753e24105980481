package provider

/** Provides a sync service's map (app.checkout.ServiceProvider type 10). */
interface MapProvider : javax.inject.Provider<Any?>
