package s1

/** A shrunk kinded class; app.checkout.ServiceFactory kind 4 hands its kind 28 to the Link contract. */
class f_2(@JvmField val kind: Int)
