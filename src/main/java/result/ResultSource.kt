package result

/** The result source a tap-to-add part is built with (app.checkout.ServiceProvider type 8). */
interface ResultSource
