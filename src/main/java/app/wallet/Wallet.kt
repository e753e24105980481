package app.wallet

/** The wallet payment method. */
data object GooglePayMethod

/** The standard wallet payment request. */
data object StandardPaymentRequest
