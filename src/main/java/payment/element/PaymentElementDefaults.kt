package payment.element

/** The payment element defaults DependencyFactory provides for any kind past 28, new per get(). */
class PaymentElementDefaults
