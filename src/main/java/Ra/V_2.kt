package Ra

/** An instance bound into the payment SDK's graph (shrunk name), read by app.checkout.ServiceFactory kind 2. */
class V_2
