package app.paymentsheet.coroutines

/** Which surface a Link contract is launched from; the payment launcher's view-model factory names PaymentElement. */
enum class LinkActivityContractHelper { PaymentElement }
