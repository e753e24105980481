package app.paymentsheet.coroutines

import android.app.Application

/** The passive challenge's analytics: the application, a supplier of the args and the product usage. */
class AnalyticsTracker(val application: Application, val argsSupplier: Any, val productUsage: Set<String>) : LinkConfig
