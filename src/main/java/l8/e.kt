package l8

/** The module app.checkout.ServiceFactory's last kind is built on (shrunk name); only its type is read. */
class e
