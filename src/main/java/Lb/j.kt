package Lb

/** What app.checkout.ServiceFactory kind 2 builds: the bound instance and the logger it is handed. */
class j(@JvmField val instance: Ra.V_2, @JvmField val logger: E8.Logger)
