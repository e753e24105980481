package common

import app.checkout.CheckoutSettings
import app.checkout.CheckoutStore
import app.payments.SessionHost
import host.ComposeHost
import payment.analytics.AnalyticsTracker
import session.EventHandler
import kotlin.coroutines.CoroutineContext

/** The pool factory app.checkout.DependencyFactory kind 0 builds; stateProvider stays unresolved until read. */
class PoolFactory(
    @JvmField val sessionHost: SessionHost,
    @JvmField val eventHandler: EventHandler,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val store: CheckoutStore,
    @JvmField val host: ComposeHost,
    @JvmField val stateProvider: javax.inject.Provider<*>,
    @JvmField val settings: CheckoutSettings,
    @JvmField val context: CoroutineContext,
)
