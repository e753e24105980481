// Stands in for the payment SDK's 3-D Secure 2 transaction activity (the SDK isn't served at the
// version the app names). A plain host: it shows the app's transaction layout through the lazy
// binding and keeps the args handed to it under the extra "extra_args".
package com.stripe.android.payments.core.authentication.threeds2

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.challenge.ActivityLambda
import binding.TransactionBinding

open class Stripe3ds2TransactionActivity : FragmentActivity() {
    /** The args; unset until the intent hands them over. */
    @JvmField
    var l: Parcelable? = null

    /** The view binding, inflated on first use. */
    @JvmField
    val m: Lazy<Any?> = lazy(ActivityLambda(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        l = intent?.getParcelableExtra("extra_args")
        setContentView((m.value as TransactionBinding).root)
    }
}
