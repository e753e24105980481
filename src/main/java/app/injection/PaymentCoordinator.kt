package app.injection

import Ea.PaymentDelegate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Drives a payment delegate on its scope; the second dependency stays a provider, read when needed (SwitchingProvider case 0). */
class PaymentCoordinator(
    @JvmField val delegate: PaymentDelegate,
    @JvmField val dependency: dagger.internal.Provider<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val workContext: CoroutineContext,
)
