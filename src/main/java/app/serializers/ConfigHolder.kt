package app.serializers

import payments.PaymentMethodDetails

/** A checkout configuration and the payment method it was made with. */
data class ConfigHolder(val merchantName: String, val paymentMethodDetails: PaymentMethodDetails?) {
    companion object {
        @JvmStatic
        fun withPaymentMethod(config: ConfigHolder, details: PaymentMethodDetails?): ConfigHolder =
            config.copy(paymentMethodDetails = details)
    }
}
