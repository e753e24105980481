package wc

/** The image loader a PaymentRepository is built with (SwitchingProvider case 6). */
interface ImageLoader
