package E8

/** The payment SDK's logger type under its shrunk name; app.checkout.ServiceFactory.resolveLogger picks one of E8.d's two. */
interface e
