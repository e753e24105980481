/*
 * Wraps three no-argument bodies for a Stripe3ds2TransactionActivity in one Function0, and caseId
 * picks the body. Case 0 returns the activity's m, case 1 builds a TransactionBinding from a
 * freshly inflated layout, and any other id returns l or throws when l is still null.
 */
package app.challenge

import androidx.fragment.app.FragmentContainerView
import binding.TransactionBinding
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity

class ActivityLambda(
    private val arg: Stripe3ds2TransactionActivity,
    private val caseId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val activity = arg
                activity.m
            }
        
            1 -> {
                val activity = arg
                // The layout is inflated with no parent and attachToRoot false, and its root must
                // be a FragmentContainerView; any other root type fails the cast.
                val rootView = activity.layoutInflater.inflate(
                    2131558650,
                    null,
                    false
                ) ?: throw NullPointerException("rootView")
                TransactionBinding(rootView as FragmentContainerView)
            }
        
            else -> {
                val activity = arg
                activity.l
                    ?: throw UninitializedPropertyAccessException("lateinit property args has not been initialized")
            }
        }
    }
}
