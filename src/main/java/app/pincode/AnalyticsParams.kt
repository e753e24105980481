package app.pincode

/** A form field's identifier, the key its value is reported under. */
data class AnalyticsParams(val key: String) {
    companion object {
        @JvmField val CARD_BRAND = AnalyticsParams("card[brand]")
        @JvmField val BRAND = AnalyticsParams("card[networks][preferred]")
        @JvmField val EXPIRY_MONTH = AnalyticsParams("card[exp_month]")
        @JvmField val EXPIRY_YEAR = AnalyticsParams("card[exp_year]")
    }
}
