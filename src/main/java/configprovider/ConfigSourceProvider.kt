package configprovider

/** Provides a Link API client's configuration source (app.checkout.ServiceProvider type 5). */
interface ConfigSourceProvider : javax.inject.Provider<Any?>
