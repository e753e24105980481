/*
 * Names each card and billing-details form field by one shared constant whose key nests its parts
 * in brackets, outer group first. As a data class, any instance built from an equal key equals the
 * constant, so keys compare by their text.
 */
package app.pincode

/** A form field's identifier, the key its value is reported under. */
data class AnalyticsParams(val key: String) {
    companion object {
        @JvmField val CARD_BRAND = AnalyticsParams("card[brand]")
        /**
         * Holds the preferred card network, a key apart from CARD_BRAND's card[brand].
         */
        @JvmField val BRAND = AnalyticsParams("card[networks][preferred]")
        @JvmField val EXPIRY_MONTH = AnalyticsParams("card[exp_month]")
        @JvmField val EXPIRY_YEAR = AnalyticsParams("card[exp_year]")
        @JvmField val Name = AnalyticsParams("billing_details[name]")
        @JvmField val Email = AnalyticsParams("billing_details[email]")
        @JvmField val Phone = AnalyticsParams("billing_details[phone]")
        @JvmField val Line1 = AnalyticsParams("billing_details[address][line1]")
        @JvmField val Line2 = AnalyticsParams("billing_details[address][line2]")
        @JvmField val City = AnalyticsParams("billing_details[address][city]")
        @JvmField val PostalCode = AnalyticsParams("billing_details[address][postal_code]")
        @JvmField val State = AnalyticsParams("billing_details[address][state]")
        @JvmField val Country = AnalyticsParams("billing_details[address][country]")
    }
}
