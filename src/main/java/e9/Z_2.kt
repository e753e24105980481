package e9

/** What app.checkout.ServiceFactory kind 5 builds from the two values it is handed. */
class Z_2(@JvmField val first: Dc.e, @JvmField val second: a9.t) : account.AccountRepository
