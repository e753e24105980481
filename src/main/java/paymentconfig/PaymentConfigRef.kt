package paymentconfig

/** The configuration reference a payment view-model factory is built with (DependencyProvider kind 7). */
interface PaymentConfigRef
