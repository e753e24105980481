// Stands in for the payment SDK's Google Pay billing address parameters (minified name; the SDK
// isn't served at the version the code names).
package f8

data class l_2(val isRequired: Boolean = false, val format: String = "MIN", val isPhoneNumberRequired: Boolean = false)
