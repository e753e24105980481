package app.payments.values

/** A form field's entry: its value and whether it is complete (stand-in vc.OptionalResult). */
typealias OptionalResult = vc.OptionalResult
