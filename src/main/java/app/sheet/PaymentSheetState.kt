package app.sheet

/** A sheet request as the registry checks it: where its configuration came from. */
class PaymentSheetState(val source: Any?)
