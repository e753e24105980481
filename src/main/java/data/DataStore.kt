package data

/** The data store a challenge coordinator is built with (app.checkout.ServiceProvider type 11). */
interface DataStore
