package lb

import dagger.Lazy

/** What app.checkout.ServiceFactory kind 6 builds: a lazy provider, the factory and its kind. */
class k(@JvmField val lazy: Lazy<*>, @JvmField val factory: cb.a_2, @JvmField val kind: Int)
