package cb

/** A factory of the payment SDK's graph (shrunk name) that app.checkout.ServiceFactory kind 6 hands to lb.k. */
class a_2
