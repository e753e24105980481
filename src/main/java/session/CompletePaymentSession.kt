package session

/** Provides the customer session the flow signs in with. */
interface CompletePaymentSession
