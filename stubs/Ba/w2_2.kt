// Stands in for the payment SDK's payment intent (minified name; the SDK isn't served at the
// version the code names): its id, status (s), last error (u), next action (v) and its type (Q).
package Ba

import com.stripe.android.model.StripeIntent

class w2_2(
    val id: String?,
    @JvmField val s: Status?,
    @JvmField val u: Error?,
    private val nextAction: Any?,
    private val nextActionType: StripeIntent.NextActionType?,
) : J8.j, java.io.Serializable {
    fun v(): Any? = nextAction

    fun Q(): StripeIntent.NextActionType? = nextActionType

    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    class Error(val code: String?, val message: String?, val declineCode: String?, val type: String?) : java.io.Serializable
}
