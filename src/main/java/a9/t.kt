package a9

/** A value of the payment SDK's graph (shrunk name) that app.checkout.ServiceFactory kind 5 hands to e9.Z_2. */
class t
