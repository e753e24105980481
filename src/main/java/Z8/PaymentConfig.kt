package Z8

/** The payment configuration a ProcessingState is built with (SwitchingProvider case 4). */
interface PaymentConfig
