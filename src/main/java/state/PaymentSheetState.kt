package state

/**
 * The payment-sheet state handed to a payment source (app.payments.PaymentSource.fetch) and held
 * by the Terminal connector's frames; its callers only name the type.
 */
interface PaymentSheetState
