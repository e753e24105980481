package app.paymentsheet.coroutines

import android.app.Application

/** The dispatcher module of the payment launcher's graph. */
class CoroutineDispatcherHolder

/** Provides the Link surface a payment element launcher is built for (kind 0: the payment element). */
class CoroutineFactory(@JvmField val holder: CoroutineDispatcherHolder, @JvmField val kind: Int) :
    dagger.internal.Factory<LinkActivityContractHelper> {
    override fun get() = LinkActivityContractHelper.PaymentElement
}

/** Builds the analytics tracker over the application, the client-secret supplier and the payment-method types (kind 0). */
class PaymentElementFactory(
    @JvmField val application: javax.inject.Provider<*>,
    @JvmField val argsSupplier: javax.inject.Provider<*>,
    @JvmField val productUsage: javax.inject.Provider<*>,
    @JvmField val kind: Int,
) : dagger.internal.Factory<AnalyticsTracker> {
    @Suppress("UNCHECKED_CAST")
    override fun get() = AnalyticsTracker(application.get() as Application, argsSupplier.get()!!, productUsage.get() as Set<String>)
}
