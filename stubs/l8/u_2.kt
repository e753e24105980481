// Stands in for the payment SDK's intent confirmation challenge arguments (minified name; the SDK
// isn't served at the version the code names).
package l8

class u_2(val publishableKey: String, val productUsage: List<String>, val intent: Ba.w2_2, val captchaVendorName: String?) : java.io.Serializable
