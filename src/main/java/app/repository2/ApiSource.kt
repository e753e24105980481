package app.repository2

/** The API source a PaymentRepository is built with (SwitchingProvider case 6). */
interface ApiSource
