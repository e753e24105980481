package configsource

/** The configuration source a Link API client is built with (app.checkout.ServiceProvider type 5). */
interface ConfigSource
