package repository

import config.PaymentConfig
import savedstate.ConfigHolderRef
import savedstate.HandleRef
import savedstate.PaymentApiClient

/** The payment SDK's repositories, each over its API client or handle and the payment configuration (DependencyProvider kinds 16-26). */
class CardRepository(@JvmField val store: PaymentConfig, @JvmField val verifier: ConfigHolderRef)

/** Kind picks the customer repository's form (0, 1 or 2). */
class CustomerRepository(@JvmField val handle: HandleRef, @JvmField val config: PaymentConfig, @JvmField val kind: Int)

class FinancialConnectionsRepository(@JvmField val stripeRepository: PaymentApiClient, @JvmField val signatureVerifier: PaymentConfig)

class PaymentIntentRepository(@JvmField val stripeRepository: PaymentConfig, @JvmField val extrasProvider: PaymentApiClient)

class PaymentMethodRepository(@JvmField val stripeRepository: PaymentApiClient, @JvmField val testLeakGuardian: PaymentConfig)

/** Built with its two parts in either order (kinds 17 and 20). */
class PaymentRepository private constructor(@JvmField val first: Any, @JvmField val second: Any) {
    constructor(config: PaymentConfig, client: PaymentApiClient) : this(config as Any, client as Any)
    constructor(client: PaymentApiClient, config: PaymentConfig) : this(client as Any, config as Any)
}

class SetupIntentRepository(@JvmField val factory: HandleRef, @JvmField val taskRunner: PaymentConfig)
