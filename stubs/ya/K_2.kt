// Stands in for the payment SDK's mapped payment-method result (minified names; the SDK isn't served
// at the version the code names): I_2, H_2 carrying the value f, or J_2.
package ya

sealed class K_2

object I_2 : K_2()

class H_2(@JvmField val f: String?) : K_2()

object J_2 : K_2()
