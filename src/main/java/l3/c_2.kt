package l3

/** The module app.checkout.ServiceFactory kind 7 is built on (shrunk name); only its type is read. */
class c_2
