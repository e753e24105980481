package rb

/** The value app.checkout.ServiceFactory kind 7 hands on from its dependency (shrunk name). */
class c_2
