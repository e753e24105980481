// Stands in for the payment SDK's PaymentAuthWebViewActivity (not served at what the code calls): o names
// the extra its arguments travel in. Plain: it shows nothing.
package com.stripe.android.view

import android.app.Activity

class PaymentAuthWebViewActivity : Activity() {
    companion object {
        @JvmField
        val o = "extra_args"
    }
}
