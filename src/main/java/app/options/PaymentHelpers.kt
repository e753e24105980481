package app.options

/** Which payment helper a tap-to-add collection uses. */
enum class PaymentHelpers { primary, secondary }
