package app.billing

/** What the SEPA mandate sheet hands back in its result's "extra_activity_result". */
enum class SepaMandateResult { accepted }
