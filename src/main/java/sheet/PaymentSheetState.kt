package sheet

/** The payment sheet's state as its confirmation host and checkout holders receive it. */
open class PaymentSheetState
