package session

/** The session handle a session task is built with (app.checkout.ServiceProvider type 6). */
interface SessionHandle
