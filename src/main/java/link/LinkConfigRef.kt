package link

/** The Link configuration a Link API client is built with (app.checkout.ServiceProvider type 5). */
interface LinkConfigRef
