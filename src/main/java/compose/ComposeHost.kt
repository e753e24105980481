package compose

/** The compose host a tap-to-add part is built with (app.checkout.ServiceProvider types 0, 1, 8). */
interface ComposeHost
