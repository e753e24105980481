package paymentui

import core.Analytics
import paymentconfig.PaymentConfigRef

/** A payment view-model factory over its logger and configuration (DependencyProvider kind 7). */
class PaymentViewModelFactory(@JvmField val dataSource: Analytics, @JvmField val appLifecycleProvider: PaymentConfigRef)
