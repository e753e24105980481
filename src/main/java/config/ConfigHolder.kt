package config

/** The configuration holder a tap-to-add part is built with (app.checkout.ServiceProvider type 1). */
interface ConfigHolder
