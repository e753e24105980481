package network

/** The authentication a Link API client is built with (app.checkout.ServiceProvider type 5). */
interface AuthRef
