package app.payments.flow

/** The payment session a module call runs in (the React module hands it on as is). */
class PaymentSession
