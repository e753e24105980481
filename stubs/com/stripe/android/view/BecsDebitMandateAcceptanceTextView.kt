// Stands in for the payment SDK's BecsDebitMandateAcceptanceTextView (com.stripe.android beyond
// what is served): the text view showing the BECS mandate; v is the view itself.
package com.stripe.android.view

import android.content.Context
import android.widget.TextView

open class BecsDebitMandateAcceptanceTextView(context: Context) : TextView(context) {
    @JvmField
    val v: TextView = this
}
